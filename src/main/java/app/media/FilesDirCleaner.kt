package app.media

import kotlinx.coroutines.sync.withLock

class FilesDirCleaner(
    private val provider: FileHelper
) {
    suspend operator fun invoke() {
        // Returns before locking, so with the flag off filesDir is left untouched.
        if (!FeatureFlags.enabled) return
        runCatching {
            provider.getSizeState().withLock {
                deleteContents(provider.getContext().applicationContext.filesDir)
            }
        }
    }
}
