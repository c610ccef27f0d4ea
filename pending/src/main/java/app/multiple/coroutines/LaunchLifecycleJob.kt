package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.flow.Flow

suspend fun launchLifecycleJob(viewLifecycleOwner: LifecycleOwner, flow: Flow<*>, binding: OptionsPanelBinding) {
    // Collection starts when the view reaches STARTED and is cancelled when it drops below,
    // restarting on each return, so no updates reach a stopped view.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launchWorkerJob(flow, binding)
    }
}
