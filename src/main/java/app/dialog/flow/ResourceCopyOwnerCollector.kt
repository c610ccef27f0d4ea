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
 * Copies tint resources into the task list adapter for each emission, restarting on every return
 * to STARTED.
 */
private suspend fun ResourceCopyOwnerCollector(owner: LifecycleOwner, flow: Flow<Any?>, source: TintResources, target: TaskListAdapter) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A new value cancels an unfinished list update before the next one begins.
        flow.collectLatest(ExportListUpdater(null, source, target))
    }
}

/**
 * The block ShowExportPathDialog launches for this collector: Java hands it to launch as the
 * coroutine body, which runs the function above.
 */
class ResourceCopyOwnerCollector(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    completion: Continuation<*>?,
    source: TintResources,
    target: TaskListAdapter
) : LaunchedBlock({ ResourceCopyOwnerCollector(owner, flow, source, target) })
