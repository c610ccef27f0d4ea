/*
 * Collects path strings for the save-path dialog with collectLatest, so only the newest value's
 * handler keeps running. CollectSavePathCoroutine wraps that call as a suspending block taking the
 * scope, casting its untyped flow to strings.
 */
package app.dialog.flow

import com.dravodex.imgconverterpro.ui.dialog.SaveExportPathDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.collectSavePath(
    source: Flow<String>,
    dialog: SaveExportPathDialog,
) {
    source.collectLatest(ExportPathListCoroutine(null, dialog))
}

/**
 * The block SaveExportPathOwnerCollector repeats while started: collectSavePath on the dialog's
 * path flow.
 */
@Suppress("UNCHECKED_CAST")
class CollectSavePathCoroutine(val source: Flow<Any?>, val dialog: SaveExportPathDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.collectSavePath(source as Flow<String>, dialog)
}
