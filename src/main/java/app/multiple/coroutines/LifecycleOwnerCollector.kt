package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import binding.FastCompressBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun LifecycleOwnerCollector(owner: LifecycleOwner, flowState: Flow<Any>, collector: FastCompressBinding) {
    // The collector runs awaitDelete on flowState while the owner is started.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { awaitDelete(flowState, collector) }
}

/**
 * The block MultipleFragment launches for the sources' total size (selectedSize): Java hands it to
 * launch as the coroutine body, which runs the function above.
 */
class LifecycleOwnerCollector(
    private val owner: LifecycleOwner,
    private val flowState: Flow<Any>,
    completion: Continuation<*>?,
    private val collector: FastCompressBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        LifecycleOwnerCollector(owner, flowState, collector)
}
