package app.multiple.coroutines

import app.compress.FastCompressBinding
import kotlinx.coroutines.flow.Flow

suspend fun FlowCollectorBlock(flowState: Flow<Any>, collector: FastCompressBinding) {
    // Values from flowState go to a SetSecondaryTextContinuation built on the collector.
    I2.c_2.d(flowState, SetSecondaryTextContinuation(collector))
}
