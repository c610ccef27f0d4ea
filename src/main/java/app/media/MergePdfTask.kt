package app.media

import R1.g_2
import R1.n_2
import X1.W0_2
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
        // Uses sourceLock, not shareLock, so this can run alongside ImagePdfTask but not alongside
        // other holders of sourceLock.
        return repository.sourceLock.withLock {
            val output = repository.createCacheFile("Pdf", ".pdf")
            output.absolutePath.also { destination ->
                FileOutputStream(destination).use { fileStream ->
                    val document = g_2()
                    val writer = W0_2.v(document, fileStream)
                    val normalizedTitle = title.trim()
                    // The writer setup is skipped when the trimmed title is empty, and any failure
                    // inside it is swallowed.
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
                    document.d()
                    // Adds one page per entry, in list order; an empty list still yields a closed
                    // document with no images.
                    pages.forEach {
                        // useOriginal picks the source file, otherwise the compressed file.
                        val page = n_2.p(if (useOriginal) it.sourceFile.path else it.compressFile.path)
                        page.u(page.j(), page.g())
                        page.A = 0.0f
                        page.B = 0.0f
                        document.a(page)
                        document.e()
                        document.c(page)
                    }
                    document.close()
                    writer.close()
                }
            }
        }
    }
}
