/*
 * Feeds values of flow into a handler built from sink while owner is at least STARTED; invoke
 * forwards to the private function and stays suspended until owner is DESTROYED or the launch is
 * cancelled.
 */
package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import databinding.PercentageBinding
import kotlin.coroutines.Continuation

private suspend fun WriterOwnerCollector(owner: LifecycleOwner, flow: Flow<Any?>, sink: PercentageBinding) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // If a new value arrives before the handler finishes, collectLatest cancels that call.
        flow.collectLatest(PercentageTextUpdater(null, sink))
    }
}

/**
 * The block FileSizeDialogFragment launches; Java hands it to launch as the coroutine body.
 */
class WriterOwnerCollector(val owner: LifecycleOwner, val flow: Flow<Any?>, completion: Continuation<*>?, val sink: PercentageBinding) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        WriterOwnerCollector(owner, flow, sink)
    }
}
