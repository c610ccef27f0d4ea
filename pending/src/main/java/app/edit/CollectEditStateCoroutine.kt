package app.edit

import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.PercentageBinding

suspend fun collectEditState(stateFlow: Flow<Any?>, viewModel: EditBatchViewModel, editor: PercentageBinding, fragment: BatchEditFragment) {
    // Each new emission cancels an unfinished editStateCollector call; the emitted value is
    // ignored and the collector rereads its state.
    stateFlow.collectLatest {
        editStateCollector(viewModel, editor, fragment)
    }
}
