/*
 * Reloads the model, publishes the given list to selectionState, queries items and then hides
 * progress.
 */
package app.result.actions

import app.event.HideProgress
import com.dravodex.imgconverterpro.helper.model.result.ResultList
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun showResults(model: ResultViewModel, list: List<ResultList>) {
    model.reload()
    model.selectionState.value = list
    suspendCoroutineUninterceptedOrReturn<Unit> { ResultViewModel.queryItems(model, it) }
    // HideProgress is emitted only after queryItems has finished or resumed the coroutine.
    model.uiEvent.emit(HideProgress)
}
