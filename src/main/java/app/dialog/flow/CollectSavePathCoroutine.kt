package app.dialog.flow

import com.dravodex.imgconverterpro.ui.dialog.SaveExportPathDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectSavePathCoroutine(
    val source: Flow<Any?>,
    val dialog: SaveExportPathDialog,
) : suspend (CoroutineScope) -> Unit {
    // A newer path value cancels the path-list update still running for the previous one.
    override suspend fun invoke(p1: CoroutineScope) =
    source.collectLatest(ExportPathListCoroutine(null, dialog) as suspend (Any?) -> Unit)
}
