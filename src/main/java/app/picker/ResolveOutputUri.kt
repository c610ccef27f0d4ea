package app.picker

import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * создаёт файл для снимка, запоминает его uri и запускает съёмку на Main.
 *
 */
internal suspend fun PickerFragment.resolveOutputUri() {
    val file = getPaths.createCameraFile()
    val uri = taskUtil.getUri(file)
    // the uri is stored before launching so the capture result can be matched to it later.
    pendingUri = uri
    // the picture launch must run on main, even when called from io.
    withContext(Dispatchers.Main) { launchTakePicture(uri) }
}

/** Runs the capture for uri (CaptureImageCoroutine) in the caller's context. */
private suspend fun PickerFragment.launchTakePicture(uri: android.net.Uri) =
    kotlinx.coroutines.coroutineScope(CaptureImageCoroutine(this, uri, null) as suspend CoroutineScope.() -> Unit)
