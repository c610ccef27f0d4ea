package app.picker

import androidx.navigation.ActionOnlyNavDirections
import app.convert.FileUtils2
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import state.UiState0 as PickerUiState

/**
 * переносит результат pick-flow в соответствующую VM (single или multiple), сбрасывает UI
 * в Idle и переходит к следующему экрану. Если список пуст — вызывает [runWithDelay].
 *
 */
internal suspend fun PickerFragment.handlePickedList() {
    val list = sharedState.value
    // an empty list never changes ui state and never navigates.
    if (list.isEmpty()) {
        pickerViewModel.runWithDelay()
        return
    }
    val single = !getPickerArgs().isActionForBatch
    val addedMessage = if (single) {
        // single mode uses only the first element and ignores the rest of the list.
        // the single screen edits the name without extension; its output name adds the format's own.
        singleViewModel.value.select(list[0].let { it.copy(fileName = it.fileName.substringBeforeLast('.')) }, true)
        // idle is emitted in each branch only after the view model has received the list.
        pickerViewModel.uiState.emit(PickerUiState.Idle)
        R.id.cannot_multiple_flow
    } else {
        multipleViewModel.value.doneFlow.value = list
        pickerViewModel.uiState.emit(PickerUiState.Idle)
        R.id.cannot_single_flow
    }
    // navigation failures are swallowed, so a stale or duplicate navigation leaves the screen in
    // place.
    runCatching {
        FileUtils2.observeById(this, R.id.adFrame, ActionOnlyNavDirections(addedMessage))
    }
}

/** The name the import pipeline calls once every picked URI is loaded (UriListImporter). */
internal suspend fun PickerFragment.onReadyContinuation() = handlePickedList()
