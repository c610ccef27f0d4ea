package app.picker

import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * отдаёт [resolveOutputUri] в IO. Результат — launch захвата на Main через withContext.
 *
 */
internal suspend fun PickerFragment.resolveOutputOnIo() {
    // file creation and uri lookup run off the main thread; only the launch returns to main.
    withContext(Dispatchers.IO) { resolveOutputUri() }
}
