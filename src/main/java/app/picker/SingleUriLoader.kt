package app.picker

import android.net.Uri
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one URI into picker state, optionally after a one-second delay, and
 * then runs [onReadyContinuation] on the main thread.
 */
private suspend fun PickerFragment.singleUriLoader(
    uri: Uri,
    delay: Boolean
) {
    if (delay) kotlinx.coroutines.delay(1000)

    loadPickedUri(uri)

    withContext(Dispatchers.Main) { onReadyContinuation() }
}
