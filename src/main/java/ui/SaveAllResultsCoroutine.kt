/*
 * Saves the selected results into a folder under Downloads. For each name and Uri pair from
 * selectList and convertedList, it inserts a MediaStore.Downloads entry and copies the source
 * bytes into it on the IO dispatcher. Afterwards it hides the progress view and shows a toast.
 */
package ui

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import app.convert.FileUtils2
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.activity.ResultActivityR
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The older results screen's save: copies of the selected files in Downloads/Sample Picture Tool, through MediaStore. */
class SaveAllResultsCoroutine(val activity: ResultActivityR, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Names and Uris are paired by index, which GridAdapter keeps aligned, and zip stops at
        // the shorter list.
        val selected = activity.selectList.map { it.toString() }.zip(activity.convertedList.map { it as Uri })
        val resolver = activity.contentResolver
        withContext(Dispatchers.IO) {
            selected.forEach { (name, uri) ->
                val details = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, FileUtils2.getMimeType(name))
                    // RELATIVE_PATH places the copy in a subfolder of Downloads. Both
                    // MediaStore.Downloads and this column need Android 10 or later.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "Sample Picture Tool" + File.separator)
                }
                // If insert returns null, or either stream cannot be opened, that file gets no
                // copy and the loop goes on to the next one.
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, details)?.let { copy ->
                    resolver.openOutputStream(copy, "w")?.use { output -> resolver.openInputStream(uri)?.use { it.copyTo(output) } }
                }
            }
        }
        activity.dismissProgressDialog(activity.binding.layoutProgress.progress!!)
        Toast.makeText(activity, R.string.old_results_saved, Toast.LENGTH_SHORT).show()
    }
}
