package app.media

import kotlinx.coroutines.sync.withLock

class ExternalCacheDirCleaner(
    private val provider: FileHelper
) {
    suspend operator fun invoke() {
        runCatching {
            provider.getUriState().withLock {
                // externalCacheDir is null when external storage is unavailable; then nothing is
                // deleted.
                provider.getContext().applicationContext.externalCacheDir?.let {
                    deleteContents(it)
                }
            }
        }
    }
}
