package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import app.coroutines.LaunchedBlock
import binding.FastCompressBinding
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

suspend fun LifecycleOwnerStarter(owner: LifecycleOwner, flowState: Flow<Any>, collector: FastCompressBinding) {
    // V.k gets the owner and a block that runs FlowCollectorBlock.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { FlowCollectorBlock(flowState, collector) }
}

/**
 * The block MultipleFragment launches for the outputs' total size (path): Java hands it to launch
 * as the coroutine body, which runs the function above.
 */
class LifecycleOwnerStarter(
    owner: LifecycleOwner,
    flowState: Flow<Any>,
    completion: Continuation<*>?,
    collector: FastCompressBinding
) : LaunchedBlock({ LifecycleOwnerStarter(owner, flowState, collector) })
