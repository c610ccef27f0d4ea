package app.picker

import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * собирает pick-flow и передаёт каждое последнее событие в [updateSelection].
 *
 */
internal suspend fun PickerFragment.runPickFlow(flow: kotlinx.coroutines.flow.Flow<Any?>, fragment: PickerFragment) {
    // a new event cancels any unfinished updateSelection for the previous one.
    flow.collectLatest { event ->
        updateSelection(event, fragment)
    }
}

/** Applies one pick-flow event (UpdateSelectionCoroutine). */
private suspend fun updateSelection(event: Any?, fragment: PickerFragment) =
    (UpdateSelectionCoroutine(fragment, null) as suspend (Any?) -> Unit)(event)
