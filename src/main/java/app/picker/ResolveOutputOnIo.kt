package app.picker

import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * отдаёт [resolveOutputUri] в IO. Результат — launch захвата на Main через withContext.
 *
 */
internal suspend fun PickerFragment.resolveOutputOnIo() {
    // file creation and uri lookup run off the main thread; only the launch returns to main.
    withContext(Dispatchers.IO) { resolveOutputUri() }
}

/**
 * The block the camera button (and a granted camera permission) launches.
 */
class ResolveOutputOnIo(private val fragment: PickerFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.resolveOutputOnIo()
}
