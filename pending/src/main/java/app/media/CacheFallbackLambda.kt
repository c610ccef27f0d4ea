/*
 * Creates a new empty temporary file in the app cache directory while holding
 * cacheHolder.fileLock. The lock is released in finally even when creation throws.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class CacheFallbackLambda(
    private val cacheHolder: MediaFileManager,
    private val fileNamePrefix: String
) : suspend (CoroutineScope) -> File {

    override suspend fun invoke(coroutineScope: CoroutineScope): File {
        cacheHolder.fileLock.lock()
        try {

            val cacheDir = cacheHolder.context.applicationContext.cacheDir
            t2.k_2.y(cacheDir)

            val name = D2.m_2.U(fileNamePrefix)
            // The extension always gets a leading dot, so the result is ".<T result>".
            val extension = "." + D2.m_2.T(fileNamePrefix, ".")
            // File.createTempFile throws if name is shorter than three characters.
            return File.createTempFile(name, extension, cacheHolder.context.applicationContext.cacheDir)
        } finally {
           cacheHolder.fileLock.unlock(null)
        }
    }
}
