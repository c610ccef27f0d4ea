package app.edit

import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.PercentageBinding

suspend fun collectEditState(stateFlow: Flow<Any?>, viewModel: EditBatchViewModel, editor: PercentageBinding, fragment: BatchEditFragment) {
    // Each new emission cancels an unfinished BatchListLoader call, which shows the list.
    stateFlow.collectLatest(BatchListLoader(null, viewModel, editor, fragment) as suspend (Any?) -> Unit)
}
