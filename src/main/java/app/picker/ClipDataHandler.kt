package app.picker

import android.content.Intent
import app.convert.ClipUriCollector
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * Processes picker results that may contain clipboard data or direct URI data.
 *
 * Multi-file selections from `ClipData` are collected through
 * [ClipUriCollector] and copied in bulk, while fallback handling forwards the
 * intent's data URI to [handlePickedUri].
 */
private suspend fun PickerFragment.clipDataHandler(
    intent: Intent
) {
    // ClipData is collected on the IO dispatcher, and a result without ClipData falls back to the
    // single intent data URI.
    val clipboardData = intent.clipData?.let { clipData ->
        withContext(Dispatchers.IO, ClipUriCollector(clipData, null) as suspend CoroutineScope.() -> List<Uri>)
    }

    if (clipboardData != null) {
        // The false argument is passed through to copyFiles unchanged for multi-file selections.
        copyFiles(clipboardData, false)
    } else {
        handlePickedUri(intent.data)
    }
}

/**
 * The block PickerCallback launches for the chooser's result intent.
 */
class ClipDataHandler(private val intent: Intent, private val fragment: PickerFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.clipDataHandler(intent)
}
