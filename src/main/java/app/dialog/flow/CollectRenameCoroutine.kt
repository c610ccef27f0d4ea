/*
 * Collects strings for the rename dialog, cancelling the previous handler's work whenever a newer
 * value arrives.
 */
package app.dialog.flow

import com.dravodex.imgconverterpro.ui.dialog.RenameDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.collectRename(source: Flow<String?>, dialog: RenameDialog) {
    source.collectLatest(RenameResultCoroutine(null, dialog))
}
