/*
 * Feeds each flow value to SetCheckedContinuation; a newer value cancels an unfinished one, and
 * the call returns only when the flow completes.
 */
package app.multiple.coroutines

import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun awaitSave(
    source: Flow<*>,
    listener: OptionsPanelBinding
) {

    // Each PDF mode checks its radio (SetCheckedContinuation).
    source.collectLatest(SetCheckedContinuation(null, listener) as suspend (Any?) -> Unit)
}
