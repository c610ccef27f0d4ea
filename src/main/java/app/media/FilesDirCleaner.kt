/*
 * When FeatureFlags.enabled is set, empties the app's internal files directory while holding the
 * provider's size-state lock; runCatching discards any failure.
 */
package app.media

import config.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class FilesDirCleaner(
    private val provider: FileHelper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!FeatureFlags.enabled) return
        runCatching {
            provider.getSizeState().withLock {
                deleteContents(provider.getContext().applicationContext.filesDir)
            }
        }
    }
}
