/*
 * Feeds each flowState value to a ViewStateContinuation on listener; collectLatest cancels an
 * unfinished handler when a newer value arrives.
 */
package app.multiple.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.OptionsPanelBinding

suspend fun ButtonFlowBlock(flowState: Flow<Any>, listener: OptionsPanelBinding) {
    flowState.collectLatest(ViewStateContinuation(null, listener) as suspend (Any?) -> Unit)
}
