package app.picker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.pick.PickerFragment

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
