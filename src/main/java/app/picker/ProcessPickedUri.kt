package app.picker

import android.net.Uri
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import state.UiState0 as PickerUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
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
    viewModel.uiState.emit(PickerUiState.Loading)
    // обработка uri выполняется вне main-потока.
    withContext(Dispatchers.IO) {
        fragment.copyFiles(arrayListOf(uri), multiple)
    }
}

/**
 * The block PickerFragment.handlePickedUri launches for one picked Uri.
 */
class ProcessPickedUri(private val uri: Uri, private val fragment: PickerFragment, completion: Continuation<*>?, private val multiple: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.processPickedUri(uri, fragment, multiple)
}
