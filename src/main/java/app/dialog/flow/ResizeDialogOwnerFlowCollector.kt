/*
 * Collects flow into a handler built from dialog only while owner is at least STARTED; invoke
 * forwards its fields to the private function, where the launched coroutine stays suspended for
 * the owner's lifetime.
 */
package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun ResizeDialogOwnerFlowCollector(owner: LifecycleOwner, flow: Flow<Any?>, dialog: MultipleResizeDialog) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A handler call that is still running when the next value arrives is cancelled, so slow
        // work on a stale value is dropped.
        flow.collectLatest(ResizeResultHandler(null, dialog))
    }
}

/**
 * The block MultipleResizeDialog launches; Java hands it to launch as the coroutine body.
 */
class ResizeDialogOwnerFlowCollector(val owner: LifecycleOwner, val flow: Flow<Any?>, completion: Continuation<*>?, val dialog: MultipleResizeDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ResizeDialogOwnerFlowCollector(owner, flow, dialog)
    }
}
