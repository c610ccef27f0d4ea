/*
 * Feeds each flowState value to a SetSecondaryTextContinuation on collector; a newer value cancels
 * an unfinished handler.
 */
package app.multiple.coroutines

import binding.FastCompressBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun FlowCollectorBlock(flowState: Flow<Any>, collector: FastCompressBinding) {
    flowState.collectLatest(SetSecondaryTextContinuation(null, collector) as suspend (Any?) -> Unit)
}
