/*
 * Empties the app's internal cache directory while holding the provider's path-state lock;
 * runCatching discards any failure, so callers never see an exception.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class CacheDirCleaner(
    private val provider: FileHelper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            provider.getPathState().withLock {
                deleteContents(provider.getContext().applicationContext.cacheDir)
            }
        }
    }
}
