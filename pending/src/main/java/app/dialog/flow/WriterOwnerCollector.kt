package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * The percentage text is updated only while the owner is STARTED, and an older pending update
 * yields to a newer one.
 */
private suspend fun WriterOwnerCollector(owner: LifecycleOwner, flow: Flow<Any?>, sink: PercentageBinding) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectLatest(PercentageTextUpdater(null, sink))
    }
}
