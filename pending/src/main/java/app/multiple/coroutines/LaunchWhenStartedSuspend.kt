package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.launchWhenStarted(
    owner: LifecycleOwner,
    source: Flow<Unit>,
    listener: OptionsPanelBinding
) {
    // Collection restarts on each STARTED and is cancelled on STOPPED, so emissions while stopped
    // are not reset here.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        resetAndAwait(source, listener)
    }
}
