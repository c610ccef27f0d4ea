package app.media

import R1.g_2
import R1.n_2
import X1.W0_2
import kotlinx.coroutines.sync.withLock
import java.io.FileOutputStream
import java.io.IOException

class ImagePdfTask(
    private val repository: MediaFileManager,
    private val title: String,
    private val imagePath: String
) {
    suspend fun execute(): String {
        // Holds shareLock for the whole build so two tasks using this lock never write at the same
        // time.
        return repository.shareLock.withLock {
            val output = repository.createCacheFile("Pdf", ".pdf")
            // Returns the cache file path once the stream is closed.
            output.absolutePath.also { destination ->
                FileOutputStream(destination).use { fileStream ->
                    val document = g_2()
                    val writer = W0_2.v(document, fileStream)
                    val normalizedTitle = title.trim()
                    // A blank or whitespace-only title skips the writer setup step entirely.
                    if (normalizedTitle.isNotEmpty()) {
                        // Hands a fixed value and the trimmed title to the writer; failures are ignored
                        try {
                            val presetBytes = "SECRET_PLACEHOLDER".toByteArray()
                            val titleBytes = normalizedTitle.toByteArray()
                            writer.y(presetBytes, titleBytes)
                            try {
                                writer.m = W0_2.q(writer.c.A_3)
                                writer.l = null
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        } catch (ignored: Exception) { }
                    }
                    // The writer is set up before this call, since that step is skipped when the
                    // title is empty.
                    document.d()
                    val imagePage = n_2.p(imagePath)
                    imagePage.u(imagePage.j(), imagePage.g())
                    // Sets both to zero before the image is added to the document.
                    imagePage.A = 0.0f
                    imagePage.B = 0.0f
                    document.a(imagePage)
                    document.e()
                    document.c(imagePage)
                    // Closes the document before the writer, and both before the file stream
                    // closes.
                    document.close()
                    writer.close()
                }
            }
        }
    }
}
