package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import binding.FastCompressBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.binding.OptionsPanelBinding

suspend fun LifecycleDoneFilesTask(
    owner: LifecycleOwner,
    flow: Flow<*>,
    uris: OptionsPanelBinding,
    model: FastCompressBinding,
) {
    // Collection of done files runs inside the V.k block for this owner, never directly in the
    // caller.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { DoneFilesCollectTask(flow, uris, model) }
}

/**
 * The block MultipleFragment launches for the output format (finishedState): Java hands it to
 * launch as the coroutine body, which runs the function above.
 */
class LifecycleDoneFilesTask(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val uris: OptionsPanelBinding,
    private val model: FastCompressBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        LifecycleDoneFilesTask(owner, flow, uris, model)
}
