package app.media

import kotlinx.coroutines.sync.withLock

class ExternalFilesDirCleaner(
    private val provider: FileHelper
) {
    suspend operator fun invoke() {
        if (!FeatureFlags.enabled) return
        runCatching {
            provider.getResultState().withLock {
                // A null external files directory means unavailable storage, so the call does
                // nothing then.
                provider.getContext().applicationContext.getExternalFilesDir(null)?.let {
                    deleteContents(it)
                }
            }
        }
    }
}
