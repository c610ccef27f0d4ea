package app.dialog.flow

import com.dravodex.imgconverterpro.ui.dialog.SaveExportPathDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.collectSavePath(
    source: Flow<String>,
    dialog: SaveExportPathDialog,
) {
    // A newer path value cancels the path-list update still running for the previous one.
    source.collectLatest(ExportPathListCoroutine(null, dialog))
}
