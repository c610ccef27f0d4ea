/*
 * Passes each flow value to one ProcessTypeViewUpdater built from both bindings, and collectLatest
 * cancels its work when a newer value arrives.
 */
package app.multiple.coroutines

import binding.FastCompressBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.OptionsPanelBinding

suspend fun DoneFilesCollectTask(
    flow: Flow<*>,
    uris: OptionsPanelBinding,
    model: FastCompressBinding,
) {
    flow.collectLatest(ProcessTypeViewUpdater(uris, model))
}
