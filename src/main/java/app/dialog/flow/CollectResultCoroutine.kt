/*
 * Collects the state flow for the confirm-dialog binding; collectLatest cancels any handler still
 * running for an older value.
 */
package app.dialog.flow

import ui.binding.ConfirmDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.collectResult(
    source: StateFlow<String?>,
    config: ConfirmDialogBinding,
) {
    source.collectLatest(PdfPasswordFillCoroutine(null, config))
}
