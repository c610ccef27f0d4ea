package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.flow.Flow

internal suspend fun collectWhenStarted(
    owner: LifecycleOwner,
    source: Flow<Unit>,
    listener: OptionsPanelBinding
) {
    // Stops collecting on STOPPED and begins a fresh collection on the next STARTED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        awaitSave(source, listener)
    }
}
