// The Java step is a coroutine body (SuspendLambda), handed to collectLatest as a suspend block.
@file:Suppress("CAST_NEVER_SUCCEEDS")

package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.result.TaskListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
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
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    completion: Continuation<*>?,
    private val source: TintResources,
    private val target: TaskListAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = ResourceCopyOwnerCollector(owner, flow, source, target)
}
