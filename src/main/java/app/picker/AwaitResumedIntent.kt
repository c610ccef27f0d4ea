package app.picker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * повторяет чтение intent при каждом переходе view фрагмента в состояние RESUMED.
 *
 */
internal suspend fun PickerFragment.awaitResumedIntent() {
    // the block is cancelled on leaving resumed and rerun on each return, so the same intent may
    // be read again.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // each run rereads the intent from scratch and keeps no record of earlier reads.
        readIntentUris()
    }
}

/**
 * The block PickerFragment launches when it was opened for a shared or opened image.
 */
class AwaitResumedIntent(private val fragment: PickerFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.awaitResumedIntent()
}
