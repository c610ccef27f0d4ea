/*
 * Reads the incoming Intent and feeds its image URIs into the import path: single mode takes one
 * URI (stream extra, else the intent data) and launches processPickedUri; batch mode passes the
 * intent's whole image list to copyFiles.
 */
package app.picker

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.config.FeatureFlags
import app.convert.FileUtils2
import app.convert.getStreamExtra
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.launch

/**
 * читает входящий Intent (одиночное или множественное вложение) и скармливает его
 * остальному флоу.
 *
 */
internal suspend fun PickerFragment.readIntentUris() {
    val intent = FileUtils2.getFileOrNull(this)?.intent
    if (!getPickerArgs().isActionForBatch) {
        // Any exception while reading the extra turns into null, so nothing is launched.
        val uri = runCatching {
            (if (FeatureFlags.useStreamExtra)
                intent?.getStreamExtra()
            else
                intent?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)) ?: intent?.data
        }.getOrNull()
        // Launched on the view's lifecycle scope, so the work is cancelled when the view is
        // destroyed.
        uri?.let { viewLifecycleOwner.lifecycleScope.launch(ioDispatcher) { processPickedUri(it, this@readIntentUris, true) } }
    } else {
        // A null list leaves copyFiles uncalled.
        FileUtils2.getIntentImageUris(intent)?.let { copyFiles(it, true) }
    }
}
