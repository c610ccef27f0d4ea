package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.result.TaskListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.TintResources

/**
 * Applies selection state from the resources to the adapter while STARTED; stopping the owner
 * cancels any update in progress.
 */
private suspend fun ResourceCopyOwnerFlowCollector(owner: LifecycleOwner, flow: Flow<Any?>, source: TintResources, target: TaskListAdapter) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectLatest(SelectionStateUpdater(null, source, target))
    }
}
