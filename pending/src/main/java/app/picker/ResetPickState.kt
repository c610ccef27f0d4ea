package app.picker

import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import com.dravodex.imgconverterpro.ui.pick.PickerUiState

/**
 * возвращает состояние pick-flow в Idle и очищает sharedState.
 *
 */
internal suspend fun PickerFragment.resetPickState() {
    pickerViewModel.uiState.emit(PickerUiState.Idle)
    // idle is emitted first, then the list is cleared.
    sharedState.value = emptyList()
}
