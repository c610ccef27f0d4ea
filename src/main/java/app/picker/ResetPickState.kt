package app.picker

import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import state.UiState0 as PickerUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * возвращает состояние pick-flow в Idle и очищает sharedState.
 *
 */
internal suspend fun PickerFragment.resetPickState() {
    pickerViewModel.uiState.emit(PickerUiState.Idle)
    // idle is emitted first, then the list is cleared.
    sharedState.value = emptyList()
}

/**
 * The block PickerFragment launches when it is opened from home.
 */
class ResetPickState(private val fragment: PickerFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.resetPickState()
}
