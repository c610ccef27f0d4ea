package app.dialog.flow

import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Not tied to a lifecycle, so collection runs until the caller's coroutine is cancelled.
 */
private suspend fun ResizeDialogTaskCollector(flow: Flow<Any?>, dialog: MultipleResizeDialog) {
    flow.collectLatest(ResolutionChangeHandler(null, dialog))
}
