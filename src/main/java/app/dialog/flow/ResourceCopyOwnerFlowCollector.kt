// The Java step is a coroutine body (SuspendLambda), handed to collectLatest as a suspend block.
@file:Suppress("CAST_NEVER_SUCCEEDS")

package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines.LaunchedBlock
import app.result.TaskListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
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

/**
 * The block ShowExportPathDialog launches for this collector: Java hands it to launch as the
 * coroutine body, which runs the function above.
 */
class ResourceCopyOwnerFlowCollector(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    completion: Continuation<*>?,
    source: TintResources,
    target: TaskListAdapter
) : LaunchedBlock({ ResourceCopyOwnerFlowCollector(owner, flow, source, target) })
