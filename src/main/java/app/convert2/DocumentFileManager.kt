/*
 * Reads and writes files inside a storage-access-framework document tree through the context's
 * ContentResolver. listChildren queries a tree's direct children and turns images and PDFs into
 * ScopedList entries, using readResolution for image bounds and PdfPageCoroutine on Dispatchers.IO
 * for a PDF Bitmap. replaceOutputFiles uses listChildren to find files with the same name, deletes
 * them, creates new documents and fills each one with copyFile. Failures become an empty list, a
 * default resolution or false, except in copyFile, which rethrows IOException.
 */
package app.convert2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.convert.FileUtils
import app.convert.FileUtils2
import com.dravodex.imgconverterpro.helper.model.Resolution
import com.dravodex.imgconverterpro.helper.model.result.ScopedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.io.IOException

class DocumentFileManager(@JvmField val context: Context) {

    suspend fun listChildren(treeUri: Uri): List<ScopedList> {
        val resultList = mutableListOf<ScopedList>()

        // A malformed tree Uri or a failing query ends the call with an empty list. A null cursor
        // returns the still-empty result.
        val cursor = try {
            val parentDocId = DocumentsContract.getTreeDocumentId(treeUri)
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parentDocId)
            context.contentResolver.query(
                childrenUri,
                arrayOf(
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_MIME_TYPE,
                    DocumentsContract.Document.COLUMN_SIZE,
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID
                ),
                null, null, null
            )
        } catch (e: Exception) {
            return emptyList()
        }

        if (cursor == null) {
            return resultList
        }

        // Any exception while reading rows discards every entry collected so far.
        try {
            cursor.use {
                while (it.moveToNext()) {
                    // Column indices 0 to 3 follow the projection order above.
                    val name = it.getString(0)
                    val mimeType = it.getString(1)
                    val size = it.getLong(2)
                    val docId = it.getString(3)
                    val childUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId)

                    // A row can match at most one of the two checks. Other types, such as
                    // directories, are skipped.
                    if (mimeType.startsWith("image/")) {
                        val resolution = readResolution(childUri)
                        resultList.add(ScopedList(name, resolution, FileUtils.formatSize(size), childUri, null))
                    }

                    if (mimeType.startsWith("application/pdf")) {
                        val resolution = Resolution(0, 0)
                        // PDFs get a 0x0 resolution. The loop suspends while each preview is
                        // produced, and the cursor stays open across the suspension.
                        val imageUri = withContext(Dispatchers.IO, PdfPageCoroutine(this, childUri, null) as suspend CoroutineScope.() -> Bitmap?)
                        resultList.add(ScopedList(name, resolution, FileUtils.formatSize(size), childUri, imageUri))
                    }
                }
            }
        } catch (e: Exception) {
            return emptyList()
        }

        return resultList
    }

    fun readResolution(imageUri: Uri): Resolution {
        // inJustDecodeBounds fills only outWidth and outHeight without allocating pixels. If
        // openInputStream returns null, decoding is skipped and the untouched option fields are
        // returned; only an exception yields FileUtils2.defaultResolution.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }
            return Resolution(options.outWidth, options.outHeight)
        } catch (e: Exception) {
            return FileUtils2.defaultResolution
        }
    }


    suspend fun replaceOutputFiles(
        documentUri: Uri,
        outputUris: ArrayList<Uri>,
        outputNames: ArrayList<String>,
        format: String
    ): Boolean {
        return try {
            // A persistable read and write grant is taken first. A SecurityException here, like
            // any later exception, makes the call return false.
            context.contentResolver.takePersistableUriPermission(
                documentUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )

            val treeDocId = DocumentsContract.getTreeDocumentId(documentUri)
            val treeUri = DocumentsContract.buildDocumentUriUsingTree(documentUri, treeDocId)
            val treeFileUtil = DocumentFile.fromTreeUri(context, treeUri)
            // existingFiles is read once before the loop, so only images and PDFs present at that
            // moment can be matched and deleted.
            val existingFiles = listChildren(treeUri)

            for (i in outputUris.indices) {
                // Indices beyond outputNames fall back to FileUtils.generateName("", 1), then a
                // dot and the format.
                val fileName = outputNames.getOrNull(i) ?: "${FileUtils.generateName("", 1)}.$format"
                // For example, "jpg" and "jpeg" both give image/jpeg, "png" gives image/png and
                // "pdf" gives application/pdf.
                val mimeType = if (format == "pdf") "application/pdf" else "image/${if (format=="jpg" || format=="jpeg") "jpeg" else format}"

                existingFiles.find { it.name == fileName }?.uriPath?.let { existingUri ->
                    try {
                        DocumentsContract.deleteDocument(context.contentResolver, existingUri)
                    } catch (_: Exception) {
                        // a failed delete is ignored
                    }
                }

                // A null treeFileUtil throws here and the call returns false. A null from
                // createFile skips copying that output.
                val newFile = treeFileUtil!!.createFile(mimeType, fileName)
                newFile?.let {
                    // The new document is the target and the output Uri is the source.
                    copyFile(it.uri, outputUris[i])
                }
            }
            // true means the loop finished, not that every output was written.
            true
        } catch (e: Exception) {
            false
        }
    }



    /**
     * Writes the whole source into the target through its file descriptor in 8 KiB chunks; I/O
     * errors are passed on to the caller, so a partial copy is not reported as complete.
     */
    fun copyFile(targetUri: Uri, sourceUri: Uri) {
        try {
            // If openFileDescriptor or openInputStream returns null, nothing is written and no
            // error is raised.
            context.contentResolver.openFileDescriptor(targetUri, "w")?.use { pfd ->
                context.contentResolver.openInputStream(sourceUri)?.use { input ->
                    FileOutputStream(pfd.fileDescriptor).use { output ->
                        input.copyTo(output, 8 * 1024)
                    }
                }
            }
        } catch (e: IOException) {
            // copy errors are passed on to the caller
            throw e
        }
    }




}
