package app.result.actions

import android.content.Intent
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.convert.FileUtils2
import app.event.HideProgress
import app.event.ShowProgress
import com.dravodex.imgconverterpro.helper.model.result.ResultList
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel

/**
 * Copies each pending item into a user-picked tree, then reloads whether or not copying succeeded.
 */
suspend fun ResultViewModel.scanDirectory(dir: Uri) {
    uiEvent.emit(ShowProgress)
    val scopedList: List<ResultList> = pending.value
    val context = safStorage.context
    try {
        // Persisting read and write grants keeps access to the tree after the current session.
        context.contentResolver.takePersistableUriPermission(
            dir,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        // fromTreeUri returning null throws here, which the catch below swallows like any other
        // failure.
        val directory = DocumentFile.fromTreeUri(context, dir)!!
        scopedList.map { item ->
            val name = item.name
            // createFile may return null; such items are skipped without copying.
            directory.createFile(FileUtils2.getMimeType(name), name)?.let {
                safStorage.copyFile(it.uri, item.uri)
            }
        }
    } catch (e: Exception) {
        // Failures are ignored; the list is reloaded either way.
    }
    reload()
    uiEvent.emit(HideProgress)
}
