package app.dialog.flow

import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Not tied to a lifecycle, so collection runs until the caller's coroutine is cancelled.
 */
private suspend fun ResizeDialogTaskCollector(flow: Flow<Any?>, dialog: MultipleResizeDialog) {
    flow.collectLatest(ResolutionChangeHandler(null, dialog))
}

/**
 * The block MultipleResizeDialog launches for the fit mode and resolution pair: it collects them
 * while the dialog's view is STARTED.
 */
class ResizeDialogTaskCollector(val owner: LifecycleOwner, val flow: Flow<Any?>, completion: Continuation<*>?, val dialog: MultipleResizeDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ResizeDialogTaskCollector(flow, dialog)
        }
    }
}
