package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import app.coroutines.LaunchedBlock
import binding.FastCompressBinding
import kotlinx.coroutines.flow.Flow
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
    owner: LifecycleOwner,
    flowState: Flow<Any>,
    completion: Continuation<*>?,
    collector: FastCompressBinding
) : LaunchedBlock({ LifecycleOwnerCollector(owner, flowState, collector) })
