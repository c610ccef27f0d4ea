package app.media

import kotlinx.coroutines.sync.withLock

class CacheDirCleaner(
    private val provider: FileHelper
) {
    suspend operator fun invoke() {
        // Failures are swallowed so cleanup never throws to the caller.
        runCatching {
            provider.getPathState().withLock {
                deleteContents(provider.getContext().applicationContext.cacheDir)
            }
        }
    }
}
