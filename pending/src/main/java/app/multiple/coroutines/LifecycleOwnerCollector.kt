package app.multiple.coroutines

import androidx.lifecycle.LifecycleOwner
import app.compress.FastCompressBinding
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwnerCollector(owner: LifecycleOwner, flowState: Flow<Any>, collector: FastCompressBinding) {
    // The collector is wrapped in AwaitDeleteSuspend together with flowState before being handed
    // to V.k with the owner.
    androidx.lifecycle.V.k(owner, AwaitDeleteSuspend(flowState, collector))
}
