package app.result.actions

import app.event.HideProgress
import com.dravodex.imgconverterpro.helper.model.result.ResultList
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel

suspend fun showResults(model: ResultViewModel, list: List<ResultList>) {
    // Reload runs before the selection is set, so queryItems sees both the refreshed data and the
    // new list.
    model.reload()
    model.selectionState.value = list
    ResultViewModel.queryItems(model)
    model.uiEvent.emit(HideProgress)
}
