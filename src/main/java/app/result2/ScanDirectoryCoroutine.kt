/*
 * Copies the items in the view model's dialog flow into a document tree the user picked, then
 * reloads the view model's items. ScanDirectoryCoroutine does this work, and CacheFallbackLambda
 * wraps it as a launchable suspend block.
 */
package app.result2

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.convert.FileUtils2
import app.event.LoadingEvent
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScanDirectoryCoroutine(private val viewModel: ResultViewModelR, private val directoryUri: Uri) {

    suspend fun scan() {
        viewModel.eventFlow.emit(LoadingEvent)
        val storage = viewModel.safStorage
        val items = viewModel.dialogFlow.value
        val context = storage.context
        // The do/while(false) loop runs once. The break in the catch leaves the loop on any
        // failure, including the !! below, so resetEvent and loadItems still run.
        do {
            try {
                // Making the grant persistable keeps the picked tree readable and writable after
                // this picker result.
                context.contentResolver.takePersistableUriPermission(
                    directoryUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )

                val treeDocumentUri = DocumentsContract.buildDocumentUriUsingTree(directoryUri, DocumentsContract.getTreeDocumentId( directoryUri ) )

                val holder = DocumentFile.fromTreeUri(context, treeDocumentUri)!!

                items.map { item ->
                    val name = item.name
                    // Each new file gets the item's name and a MIME type taken from that name.
                    // When createFile returns null, the item is skipped and nothing is copied.
                    val documentFile = holder.createFile( FileUtils2.getMimeType(name), name)

                    documentFile?.let {
                        val finalUri = it.uri
                        storage.copyFile(finalUri, item.uriPath)
                    }
                }
            }
            catch (e: Exception) {
                // A directory that can't be accessed is skipped quietly
                break
            }
        } while (false)

        viewModel.resetEvent()
        viewModel.loadItems()
    }

}

/**
 * Launchable body of [ScanDirectoryCoroutine.scan]: the save button's folder picker hands the
 * picked tree to launch.
 */
class CacheFallbackLambda(
    private val viewModel: ResultViewModelR,
    private val directoryUri: Uri,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = ScanDirectoryCoroutine(viewModel, directoryUri).scan()
}
