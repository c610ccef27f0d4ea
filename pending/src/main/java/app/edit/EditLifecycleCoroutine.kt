package app.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel
import kotlinx.coroutines.flow.Flow
import ui.binding.PercentageBinding

suspend fun collectEditLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    stateFlow: Flow<Any?>,
    viewModel: EditBatchViewModel,
    editor: PercentageBinding,
    fragment: BatchEditFragment
) {
    // Collection restarts whenever the owner re-enters the given state and stops below it, so the
    // percentage binding is only touched while the view is active.
    owner.repeatOnLifecycle(
        state
    ) {
        collectEditState(
            stateFlow, viewModel, editor, fragment
        )
    }
}
