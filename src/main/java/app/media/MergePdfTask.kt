/*
 * Merges a list of TaskList images into one PDF cache file, one page per entry, and returns the
 * file's absolute path. Each page uses either the entry's source file or its compressed file,
 * depending on useOriginal. The whole build holds repository.sourceLock, rather than the shareLock
 * used for single-image export.
 */
package app.media

import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.pdf.PdfWriter
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList
import kotlinx.coroutines.sync.withLock
import java.io.FileOutputStream
import java.io.IOException

class MergePdfTask(
    private val repository: MediaFileManager,
    private val title: String,
    private val pages: List<TaskList>,
    private val useOriginal: Boolean
) {
    suspend fun execute(): String {
        return repository.sourceLock.withLock {
            val output = repository.createCacheFile("Pdf", ".pdf")
            output.absolutePath.also { destination ->
                FileOutputStream(destination).use { fileStream ->
                    val document = Document()
                    val writer = PdfWriter.getInstance(document, fileStream)
                    val normalizedTitle = title.trim()
                    // This follows the same rule as single-image export: a blank title leaves the
                    // PDF unencrypted, and otherwise the trimmed title is the password.
                    if (normalizedTitle.isNotEmpty()) {
                        // Hands the trimmed title to the writer as its password; failures are ignored
                        try {
                            val presetBytes = "SECRET_PLACEHOLDER".toByteArray()
                            val titleBytes = normalizedTitle.toByteArray()
                            writer.setEncryption(titleBytes, titleBytes, PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
                        } catch (ignored: Exception) { }
                    }
                    document.open()
                    pages.forEach {
                        // useOriginal picks sourceFile for every entry, and otherwise compressFile
                        // is used.
                        val page = Image.getInstance(if (useOriginal) it.sourceFile.path else it.compressFile.path)
                        page.scaleAbsolute(page.width, page.height)
                        page.setAbsolutePosition(0.0f, 0.0f)
                        // Setting the size before each newPage lets pages differ, so a 600x800
                        // image followed by an 800x600 image produces a portrait page and then a
                        // landscape page.
                        document.setPageSize(page)
                        document.newPage()
                        document.add(page)
                    }
                    document.close()
                    writer.close()
                }
            }
        }
    }
}
