package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import ui.binding.RateBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun LifecycleCollectTask(
    owner: LifecycleOwner,
    flow: Flow<*>,
    collector: RateBinding,
) {
    // The collection runs only inside the block handed to V.k with owner.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectFlowTask(flow, collector) }
}

/**
 * The block MultipleDoneFragment launches for the rate flag: Java hands it to launch as the
 * coroutine body, which runs the function above.
 */
class LifecycleCollectTask(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val collector: RateBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = LifecycleCollectTask(owner, flow, collector)
}
