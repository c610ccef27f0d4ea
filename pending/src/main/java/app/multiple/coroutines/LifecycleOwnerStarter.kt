package app.multiple.coroutines

import androidx.lifecycle.LifecycleOwner
import app.compress.FastCompressBinding
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwnerStarter(owner: LifecycleOwner, flowState: Flow<Any>, collector: FastCompressBinding) {
    // V.k gets the owner and a block that runs FlowCollectorBlock.
    androidx.lifecycle.V.k(owner) { FlowCollectorBlock(flowState, collector) }
}
