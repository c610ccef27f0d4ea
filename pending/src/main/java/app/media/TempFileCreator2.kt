/*
 * Creates a new empty cache-directory file named after baseName, holding the manager's
 * externalLock throughout.
 */
package app.media

import java.io.File
import kotlinx.coroutines.sync.withLock

class TempFileCreator2(
    private val repository: MediaFileManager,
    private val baseName: String
) {
    suspend operator fun invoke(): File {
        return repository.externalLock.withLock {
            val cacheDir = repository.context.applicationContext.cacheDir
            val filename = "${ removeExtension(baseName) }.${ textAfterLast(baseName, ".") }"
            val file = File(cacheDir, filename)
            try {
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                // a stale file that cannot be deleted is ignored
            }
            // createTempFile inserts generated characters between prefix and suffix, so the
            // returned file need not be the one deleted above; the prefix must have at least three
            // characters.
            File.createTempFile(removeExtension(baseName), ".${ textAfterLast(baseName, ".") }", cacheDir)
        }
    }
}
