/*
 * Renders one image into a single-page PDF cache file and returns that file's absolute path. The
 * work happens under the repository's shareLock, so callers that hold the same mutex write one at
 * a time.
 */
package app.media

import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.pdf.PdfWriter
import kotlinx.coroutines.sync.withLock
import java.io.FileOutputStream
import java.io.IOException

class ImagePdfTask(
    private val repository: MediaFileManager,
    private val title: String,
    private val imagePath: String
) {
    suspend fun execute(): String {
        return repository.shareLock.withLock {
            val output = repository.createCacheFile("Pdf", ".pdf")
            output.absolutePath.also { destination ->
                FileOutputStream(destination).use { fileStream ->
                    val document = Document()
                    // The writer is bound to the document before it is opened, because encryption
                    // settings only take effect if they are set before the document opens.
                    val writer = PdfWriter.getInstance(document, fileStream)
                    val normalizedTitle = title.trim()
                    // A blank or whitespace-only title gives an unencrypted PDF, while a title of
                    // "  abc " becomes the password "abc".
                    if (normalizedTitle.isNotEmpty()) {
                        // Hands the trimmed title to the writer as its password; failures are ignored
                        try {
                            val presetBytes = "SECRET_PLACEHOLDER".toByteArray()
                            val titleBytes = normalizedTitle.toByteArray()
                            writer.setEncryption(titleBytes, titleBytes, PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
                        } catch (ignored: Exception) { }
                    }
                    document.open()
                    val imagePage = Image.getInstance(imagePath)
                    imagePage.scaleAbsolute(imagePage.width, imagePage.height)
                    imagePage.setAbsolutePosition(0.0f, 0.0f)
                    // The page size is set from the image before newPage, so the page is exactly
                    // the image's width and height, with the image placed at the origin.
                    document.setPageSize(imagePage)
                    document.newPage()
                    document.add(imagePage)
                    document.close()
                    writer.close()
                }
            }
        }
    }
}
