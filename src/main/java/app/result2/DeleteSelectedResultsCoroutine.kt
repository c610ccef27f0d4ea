/*
 * Deletes the selected results. It emits DeletionStarted, then handles each selected ScopedList in
 * one of two ways: it either drops the entry from the list only, or deletes the file and drops the
 * entry if that worked. At the end it calls refreshResults once. The flag for that call comes from
 * keepFiles, the remaining selection, the chosen format and the result mode.
 * DeleteSelectedResultsCoroutine wraps the function so it can be launched.
 */
package app.result2

import kotlinx.coroutines.Dispatchers
import android.net.Uri
import android.provider.DocumentsContract
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR
import event.DeletionStarted
import format.DefaultResultMode
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun deleteSelectedResults(resultViewModelR: ResultViewModelR, keepFiles: Boolean) {
    resultViewModelR.eventFlow.emit(DeletionStarted)
    // Iterates over a copy of the selection, so changes made to dialogFlow inside the loop don't
    // change which items are visited.
    for (scopedList in resultViewModelR.dialogFlow.value.toList()) {
        if (keepFiles) {
            // Only drop the entry from the result list, the file stays
            withContext(Dispatchers.IO) { removeResultItem(resultViewModelR, scopedList) }
            ResultViewModelR.processList(scopedList, resultViewModelR, false)
        } else {
            val uri: Uri = scopedList.uriPath
            val resultTaskUtil = resultViewModelR.taskUtil
            // Deletion counts as done if either the content resolver or
            // DocumentsContract.deleteDocument returns without throwing.
            val deleted = try {
                resultTaskUtil.context.applicationContext.contentResolver.delete(uri, null, null)
                true
            } catch (e: Exception) {
                // Fall back to the documents provider when the resolver can't delete the uri
                try {
                    DocumentsContract.deleteDocument(resultTaskUtil.context.applicationContext.contentResolver, uri)
                    true
                } catch (e2: Exception) {
                    false
                }
            }
            // If neither call could delete the file, the entry stays and removeResultItem and
            // processList are skipped.
            if (deleted) {
                withContext(Dispatchers.IO) { removeResultItem(resultViewModelR, scopedList) }
                ResultViewModelR.processList(scopedList, resultViewModelR, false)
            }
        }
    }
    if (keepFiles) {
        ResultViewModelR.refreshResults(resultViewModelR, true)
        return
    }
    // The refresh flag is true when files were kept, when nothing is selected anymore, or when the
    // chosen format's extension is "pdf". Otherwise it is true only outside DefaultResultMode.
    if (resultViewModelR.dialogFlow.value.isEmpty()) {
        ResultViewModelR.refreshResults(resultViewModelR, true)
        return
    }
    val imageFormat = resultViewModelR.selectedFlow.value
    if (imageFormat != null && imageFormat.extension == "pdf") {
        ResultViewModelR.refreshResults(resultViewModelR, true)
        return
    }
    val isDefaultMode = resultViewModelR._results.value == DefaultResultMode
    ResultViewModelR.refreshResults(resultViewModelR, !isDefaultMode)
}

/**
 * Launchable body of [deleteSelectedResults]: the delete button and the system delete request's
 * answer hand it to launch.
 */
class DeleteSelectedResultsCoroutine(
    private val resultViewModelR: ResultViewModelR,
    private val keepFiles: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = deleteSelectedResults(resultViewModelR, keepFiles)
}
