/*
 * Runs a lifecycle-bound block for dialog: invoke forwards to the private function, which hands
 * repeatOnLifecycle a block built from flow and dialog, run each time owner reaches STARTED.
 */
package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.dialog.SaveExportPathDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

private suspend fun SaveExportPathOwnerCollector(owner: LifecycleOwner, flow: Flow<Any?>, dialog: SaveExportPathDialog) {
    // The block is built once here, so the same instance runs on every restart rather than a new
    // one per start.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, CollectSavePathCoroutine(flow, dialog))
}

/** The block SaveExportPathDialog launches: Java hands it to launch as the coroutine body. */
class SaveExportPathOwnerCollector(val owner: LifecycleOwner, val flow: Flow<Any?>, completion: Continuation<*>?, val dialog: SaveExportPathDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = SaveExportPathOwnerCollector(owner, flow, dialog)
}
