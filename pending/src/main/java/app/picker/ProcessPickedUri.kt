package app.picker

import android.net.Uri
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import com.dravodex.imgconverterpro.ui.pick.PickerUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * переключает UI в [PickerUiState.Busy] и передаёт выбранный uri в [copyFiles]
 * с указанным режимом.
 *
 */
internal suspend fun PickerFragment.processPickedUri(
    uri: Uri,
    fragment: PickerFragment,
    multiple: Boolean
) {
    // the receiver is never used here; all state and calls go through the fragment argument.
    val viewModel = fragment.pickerViewModel
    // busy is emitted before the copy starts, so the ui is locked while files are read.
    viewModel.uiState.emit(PickerUiState.Busy)
    // обработка uri выполняется вне main-потока.
    withContext(Dispatchers.IO) {
        fragment.copyFiles(arrayListOf(uri), multiple)
    }
}
