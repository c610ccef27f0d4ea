/*
 * Uses a private IO scope for fire-and-forget folder work, apart from callers' scopes, so setUri
 * returns at once and the prune started in init runs alongside later calls. updates is a
 * StateFlow, so collectors see only the latest path.
 */
package app.coroutine2

import android.net.Uri
import android.os.Environment
import app.convert.FileUtils2
import app.convert2.ImageFolder
import app.permissions.FeatureFlags
import app.share.BaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import storage.FolderNameResolver
import storage.SavedStorageRepository
import storage.StaleEntryPruner
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shared repository of the done and result screens: the saved export folders (store, pruned to
 * the ones still readable) and the text telling where the results are saved (updates).
 */
class SharedPrefs(
    val stringUtil: BaseHelper,
    val legacyStorage: ImageFolder,
    @JvmField val store: SavedStorageRepository,
) {
    /**
     * SupervisorJob keeps one failing launch from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + FileUtils2.ioContext)

    // "loading" until save() has run; the done screen does not show that placeholder.
    @JvmField
    val updates = MutableStateFlow("loading")

    init {
        // Fills store.state with the saved folders that can still be read.
        scope.launch { StaleEntryPruner(store).prune() }
    }

    /** Remembers a picked export folder under a readable name; runs in the background. */
    fun setUri(uri: Uri) {
        scope.launch { FolderNameResolver(store, uri).resolve() }
    }

    /**
     * Publishes the folder the results are saved in: the MediaStore folder from Android 11 on,
     * else the folder the legacy copy writes to.
     */
    suspend fun save(isPdf: Boolean, fileName: String) {
        // aboveAndroid10 chooses between a fixed relative folder name and the absolute directory
        // the legacy storage reports.
        val folder = if (FeatureFlags.aboveAndroid10) {
            File(if (isPdf) Environment.DIRECTORY_DOCUMENTS else Environment.DIRECTORY_PICTURES, "Sample Picture Tool")
        } else {
            // Calls the suspend directory getters through their raw continuation, so the File
            // comes back either directly or when that continuation resumes.
            suspendCoroutineUninterceptedOrReturn<File> {
                if (isPdf) legacyStorage.getDocumentsDir(it) else legacyStorage.getPicturesDir(it)
            }
        }
        // E.g. out.pdf on Android 11 or later gives a relative path under Documents rather than an
        // absolute one; a StateFlow drops an equal value, so saving the same name twice emits
        // once.
        updates.value = File(folder, fileName).path
    }

    /** The results screen's name for setUri. */
    fun saveUri(uri: Uri) = setUri(uri)

    /** setUri under the name the results screen below Android 11 calls. */
    fun save(uri: Uri) = setUri(uri)

    /** Reloads the saved export folders, dropping the ones no longer readable. */
    suspend fun apply() {
        StaleEntryPruner(store).prune()
    }
}
