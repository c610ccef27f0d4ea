/*
 * Ties collection of flow to owner's lifecycle: invoke calls the private function, which collects
 * into a handler built from dialog and settings while owner is STARTED or RESUMED, and cancels
 * that collection when the owner drops below STARTED.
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
import ui.binding.SettingsFormBinding

private suspend fun ResizeDialogOwnerCollector(owner: LifecycleOwner, flow: Flow<Any?>, dialog: MultipleResizeDialog, settings: SettingsFormBinding) {
    // Suspends until owner is DESTROYED or the calling coroutine is cancelled, so invoke does not
    // return before then.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectLatest(ResizePercentageUpdater(null, dialog, settings))
    }
}

/**
 * The block MultipleResizeDialog launches; Java hands it to launch as the coroutine body.
 */
class ResizeDialogOwnerCollector(val owner: LifecycleOwner, val flow: Flow<Any?>, completion: Continuation<*>?, val dialog: MultipleResizeDialog, val settings: SettingsFormBinding) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ResizeDialogOwnerCollector(owner, flow, dialog, settings)
    }
}
