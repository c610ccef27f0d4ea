package app.media

import app.permissions.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class FilesDirCleaner(
    private val provider: MetadataReader
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns before locking, so with the flag off filesDir is left untouched.
        if (!FeatureFlags.aboveAndroid10) return
        runCatching {
            provider.sizeState.withLock {
                deleteContents(provider.context.applicationContext.filesDir)
            }
        }
    }
}
