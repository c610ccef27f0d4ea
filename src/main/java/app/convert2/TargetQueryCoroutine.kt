/*
 * Makes one MediaStore query filtered to the app's documents folder and turns each row into a
 * ScopedList holding its name, formatted size and content Uri. Any failure is reported and the
 * rows read so far, possibly none, are still returned.
 */
package app.convert2

import android.content.ContentUris
import android.os.Environment
import android.provider.MediaStore
import app.convert.FileUtils
import app.convert.FileUtils2
import com.dravodex.imgconverterpro.helper.model.result.ScopedList
import java.io.File

/**
 * Lists the PDFs this tool saved in the shared documents folder, the twin of
 * PicturesQueryCoroutine for the Pictures folder. Blocking: call it on an IO dispatcher.
 */
class TargetQueryCoroutine(private val source: MediaStoreSource) {

    fun query(): List<ScopedList> {
        val result = ArrayList<ScopedList>()
        try {
            // The Files collection holds every type, so the relative path alone picks the folder.
            val contentUri = MediaStore.Files.getContentUri("external_primary")
            // MediaStore stores relative_path with a trailing separator, so the separator is
            // needed for the equality test to match.
            val folder = arrayOf(Environment.DIRECTORY_DOCUMENTS + File.separator + "Sample Picture Tool" + File.separator)
            val columns = arrayOf("_id", "_display_name", "_size")
            // query can return null, in which case use is skipped and the list stays empty; use
            // closes the cursor even if a row throws.
            source.getAppContext().contentResolver.query(contentUri, columns, "relative_path=?", folder, "date_modified ASC")?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow("_id")
                val nameColumn = cursor.getColumnIndexOrThrow("_display_name")
                val sizeColumn = cursor.getColumnIndexOrThrow("_size")
                while (cursor.moveToNext()) {
                    val uri = ContentUris.withAppendedId(contentUri, cursor.getLong(idColumn))
                    // A row without a display name is skipped rather than added.
                    val name = cursor.getString(nameColumn) ?: continue
                    // A PDF has no pixel size; rows come oldest first, so prepend to list the newest first.
                    result.add(0, ScopedList(name, FileUtils2.zeroResolution, FileUtils.formatSize(cursor.getLong(sizeColumn)), uri))
                }
            }
        } catch (e: Exception) {
            FileUtils2.reportException(e)
        }
        return result
    }
}
