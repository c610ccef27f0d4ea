package app.picker

import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * вызывает [runWithDelay] у PickerViewModel.
 *
 */
internal suspend fun PickerFragment.awaitViewModelReady() {
    // this only delegates, with no state change of its own.
    pickerViewModel.runWithDelay()
}

/**
 * The block the picker's coroutine error handler launches.
 */
class AwaitViewModelReady(private val fragment: PickerFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.awaitViewModelReady()
}
