package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.binding.RateBinding

suspend fun LifecyclePickTask(
    owner: LifecycleOwner,
    flow: Flow<*>,
    collector: RateBinding,
) {
    // The pick collection runs only inside the block handed to V.k.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectPickTask(flow, collector) }
}

/**
 * The block MultipleDoneFragment launches for the outputs' total size (path): Java hands it to
 * launch as the coroutine body, which runs the function above.
 */
class LifecyclePickTask(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val collector: RateBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = LifecyclePickTask(owner, flow, collector)
}
