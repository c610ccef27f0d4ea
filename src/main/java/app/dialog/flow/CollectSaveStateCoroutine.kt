/*
 * Collects save-state strings for the confirm-dialog binding, cancelling the previous handler's
 * work whenever a newer value arrives.
 */
package app.dialog.flow

import ui.binding.ConfirmDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.collectSaveState(
    source: Flow<String?>,
    config: ConfirmDialogBinding,
) {
    source.collectLatest(TextInputFillCoroutine(null, config))
}
