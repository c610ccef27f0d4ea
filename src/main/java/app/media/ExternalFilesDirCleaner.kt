/*
 * When FeatureFlags.enabled is set, empties the app's external files directory under the
 * result-state lock, ignoring errors.
 */
package app.media

import config.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class ExternalFilesDirCleaner(
    private val provider: FileHelper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!FeatureFlags.enabled) return
        runCatching {
            provider.getResultState().withLock {
                // Passing null selects the root directory; a null result skips deletion.
                provider.getContext().applicationContext.getExternalFilesDir(null)?.let {
                    deleteContents(it)
                }
            }
        }
    }
}
