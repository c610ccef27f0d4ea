package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.dialog.SaveExportPathDialog
import kotlinx.coroutines.flow.Flow

/**
 * Collects the path flow only while the owner is at least STARTED; collection is cancelled on stop
 * and restarted on start.
 */
private suspend fun SaveExportPathOwnerCollector(owner: LifecycleOwner, flow: Flow<Any?>, dialog: SaveExportPathDialog) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, CollectSavePathCoroutine(flow, dialog))
}
