package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun launchLifecycleJob(viewLifecycleOwner: LifecycleOwner, flow: Flow<*>, binding: OptionsPanelBinding) {
    // Collection starts when the view reaches STARTED and is cancelled when it drops below,
    // restarting on each return, so no updates reach a stopped view.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launchWorkerJob(flow, binding)
    }
}

/**
 * The block MultipleFragment launches for the percentage (previewState): Java hands it to launch
 * as the coroutine body, which runs launchLifecycleJob.
 */
class LaunchLifecycleJob(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val binding: OptionsPanelBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = launchLifecycleJob(owner, flow, binding)
}
