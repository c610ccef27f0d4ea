/*
 * Copies an already-built PDF or image file into shared storage under a given display name. When
 * FeatureFlags.useMediaStore is set, each save first removes any existing MediaStore entry found
 * by title. It then inserts a new pending row in a Sample Picture Tool folder under Documents or
 * Pictures, streams the source bytes into it and clears the pending flag. A failed copy deletes
 * the row and rethrows. Otherwise, the file is copied into a directory that fileProvider supplies
 * through a continuation, and its path is handed to callback.scanFile.
 */
package app.media

import app.config.FeatureFlags
import app.convert.FileUtils
import app.convert2.ImageFolder
import app.convert2.MediaStoreSource
import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MediaStoreSaver(
    private val callback: FileHelper,
    private val storage: MediaStoreSource,
    private val fileProvider: ImageFolder
) {
    suspend fun savePdf(sourcePath: String, title: String) {
        if (FeatureFlags.useMediaStore) {
            // MediaStore path
            try {
                // Deleting any entry already found under this title keeps one file per name, and
                // lookup or delete failures are swallowed so the save still continues.
                storage.findDocumentUri(title)?.let { uri ->
                    storage.context.contentResolver.delete(uri, null, null)
                }
            } catch (ignored: Exception) { }

            // Gives the relative path Documents/Sample Picture Tool, with a trailing separator
            // appended in RELATIVE_PATH below.
            val directory = File(Environment.DIRECTORY_DOCUMENTS, "Sample Picture Tool")
            // The generic Files collection on the primary external volume is used because a PDF
            // belongs to no media-specific table.
            val collection = MediaStore.Files.getContentUri("external_primary")
            val details = ContentValues().apply {
                put(MediaStore.Files.FileColumns.DISPLAY_NAME, title)
                put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.Files.FileColumns.RELATIVE_PATH, "${directory}${File.separator}")
                put("owner_package_name", "com.example.photoapp")
                // Setting IS_PENDING to 1 keeps the row hidden from other apps until the bytes are
                // fully written.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val resolver = storage.getAppContext().contentResolver
            // If insert returns null, nothing is written and the method returns without error.
            resolver.insert(collection, details)?.let { pdfUri ->
                try {
                    resolver.openOutputStream(pdfUri, "w").use { stream ->
                        MediaStoreSource.copyFileTo(sourcePath, stream)
                    }
                } catch (ex: Exception) {
                    // The half-written row is removed before the exception propagates, so no empty
                    // entry remains.
                    resolver.delete(pdfUri, null, null)
                    throw ex
                }
                // Clearing the values makes the update send only IS_PENDING=0, not the name, type
                // and path again.
                details.clear()
                details.put(MediaStore.MediaColumns.IS_PENDING, 0)
                // Publishes the file; if the copy throws, this is skipped and the entry stays
                // pending only until the catch above deletes it.
                resolver.update(pdfUri, details, null, null)
            }
        } else {
            // Direct file copy
            val documentsDir = suspendCoroutineUninterceptedOrReturn<File> { fileProvider.getDocumentsDir(it) }
            // The directory comes from getDocumentsDir, resumed through its continuation, and the
            // target file keeps title as its name.
            val target = File(documentsDir, title)
            FileUtils.instance.copyFile(File(sourcePath), target)
            callback.scanFile(target.absolutePath)
        }
    }

    suspend fun saveImage(sourcePath: String, title: String, format: String) {
        if (FeatureFlags.useMediaStore) {
            // MediaStore path
            try {
                storage.findImageUri(title)?.let { uri ->
                    storage.getAppContext().contentResolver.delete(uri, null, null)
                }
            } catch (ignored: Exception) { }

            val directory = File(Environment.DIRECTORY_PICTURES, "Sample Picture Tool")
            val table = MediaStore.Images.Media.getContentUri("external_primary")
            // For example, "jpg" or "jpeg" yield image/jpeg and "png" yields image/png, while any
            // other value passes through unchanged.
            val mime = "image/${if (format == "jpg" || format == "jpeg") "jpeg" else format}"

            val details = ContentValues().apply {
                put(MediaStore.Files.FileColumns.DISPLAY_NAME, title)
                put(MediaStore.Files.FileColumns.MIME_TYPE, mime)
                put(MediaStore.Files.FileColumns.RELATIVE_PATH, "${directory}${File.separator}")
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val resolver = storage.getAppContext().contentResolver
            // This follows the same pending-insert, copy and publish sequence as savePdf, against
            // the Images collection instead.
            resolver.insert(table, details)?.let { imageUri ->
                try {
                    resolver.openOutputStream(imageUri, "w").use { stream ->
                        MediaStoreSource.copyFileTo(sourcePath, stream)
                    }
                } catch (ex: Exception) {
                    resolver.delete(imageUri, null, null)
                    throw ex
                }
                details.clear()
                details.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(imageUri, details, null, null)
            }
        } else {
            // Direct file copy
            val picturesDir = suspendCoroutineUninterceptedOrReturn<File> { fileProvider.getPicturesDir(it) }
            val target = File(picturesDir, title)
            FileUtils.instance.copyFile(File(sourcePath), target)
            callback.scanFile(target.absolutePath)
        }
    }
}
