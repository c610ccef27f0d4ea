/*
 * Copies each pending result into a document tree the user picked, then reloads the model.
 * ShowProgress and HideProgress surround the work, and ExportResultsAction wraps the call for
 * launch.
 */
package app.result.actions

import android.content.Intent
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.convert.FileUtils2
import app.event.HideProgress
import app.event.ShowProgress
import com.dravodex.imgconverterpro.helper.model.result.ResultList
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ResultViewModel.scanDirectory(dir: Uri) {
    uiEvent.emit(ShowProgress)
    @Suppress("UNCHECKED_CAST")
    val scopedList: List<ResultList> = pending.value as List<ResultList>
    val context = safStorage.context
    try {
        // Taking a persistable grant keeps read and write access to the tree after this call
        // returns.
        context.contentResolver.takePersistableUriPermission(
            dir,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        // If fromTreeUri returns null, the !! throws and the catch below skips all copying.
        val directory = DocumentFile.fromTreeUri(context, dir)!!
        // Each item gets a new file whose MIME type comes from its name; if createFile returns
        // null, that item is skipped. A thrown exception stops the items that remain.
        scopedList.map { item ->
            val name = item.name
            directory.createFile(FileUtils2.getMimeType(name), name)?.let {
                safStorage.copyFile(it.uri, item.uri)
            }
        }
    } catch (e: Exception) {
        // Failures are ignored; the list is reloaded either way.
    }
    // The catch swallows every Exception, so reload and HideProgress run whether the copying
    // succeeded or failed.
    reload()
    uiEvent.emit(HideProgress)
}

/**
 * Launchable body of [scanDirectory]: the save button's folder picker launches it with the picked
 * tree.
 */
class ExportResultsAction(
    private val model: ResultViewModel,
    private val dir: Uri,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = model.scanDirectory(dir)
}
