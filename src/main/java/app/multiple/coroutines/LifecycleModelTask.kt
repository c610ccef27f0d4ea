package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.binding.RateBinding

suspend fun LifecycleModelTask(
    owner: LifecycleOwner,
    flow: Flow<*>,
    collector: RateBinding,
) {
    // The model collection runs only inside the block handed to V.k.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectModelTask(flow, collector) }
}

/**
 * The block MultipleDoneFragment launches for the save folder text (updates): Java hands it to
 * launch as the coroutine body, which runs the function above.
 */
class LifecycleModelTask(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val collector: RateBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = LifecycleModelTask(owner, flow, collector)
}
