package app.picker

import com.dravodex.imgconverterpro.ui.pick.PickerFragment

/**
 * вызывает [runWithDelay] у PickerViewModel.
 *
 */
internal suspend fun PickerFragment.awaitViewModelReady() {
    // this only delegates, with no state change of its own.
    pickerViewModel.runWithDelay()
}
