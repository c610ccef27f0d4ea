/*
 * Feeds each flowState value, of any element type, to a CheckedStateUpdater on listener; a newer
 * value cancels an unfinished handler.
 */
package app.multiple.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.OptionsPanelBinding

suspend fun ButtonFlowCollector(flowState: Flow<*>, listener: OptionsPanelBinding) {
    flowState.collectLatest(CheckedStateUpdater(null, listener) as suspend (Any?) -> Unit)
}
