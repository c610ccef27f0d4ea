package app.media

import app.permissions.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class ExternalFilesDirCleaner(
    private val provider: MetadataReader
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!FeatureFlags.aboveAndroid10) return
        runCatching {
            provider.resultState.withLock {
                // A null external files directory means unavailable storage, so the call does
                // nothing then.
                provider.context.applicationContext.getExternalFilesDir(null)?.let {
                    deleteContents(it)
                }
            }
        }
    }
}
