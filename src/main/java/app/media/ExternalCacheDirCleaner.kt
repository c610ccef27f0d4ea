/*
 * Empties the app's external cache directory under the provider's uri-state lock, doing nothing
 * when that directory is unavailable; runCatching swallows failures.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class ExternalCacheDirCleaner(
    private val provider: FileHelper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            provider.getUriState().withLock {
                provider.getContext().applicationContext.externalCacheDir?.let {
                    deleteContents(it)
                }
            }
        }
    }
}
