package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Handles resize results while STARTED; leaving that state cancels any handler that is still
 * running.
 */
private suspend fun ResizeDialogOwnerFlowCollector(owner: LifecycleOwner, flow: Flow<Any?>, dialog: MultipleResizeDialog) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectLatest(ResizeResultHandler(null, dialog))
    }
}
