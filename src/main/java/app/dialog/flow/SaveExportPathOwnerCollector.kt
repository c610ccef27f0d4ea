package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.dialog.SaveExportPathDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the path flow only while the owner is at least STARTED; collection is cancelled on stop
 * and restarted on start.
 */
class SaveExportPathOwnerCollector(val owner: LifecycleOwner, val flow: Flow<Any?>, val dialog: SaveExportPathDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, CollectSavePathCoroutine(flow, dialog))
}
