package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun collectWhenStarted(
    owner: LifecycleOwner,
    source: Flow<*>,
    listener: OptionsPanelBinding
) {
    // Stops collecting on STOPPED and begins a fresh collection on the next STARTED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        awaitSave(source, listener)
    }
}

/**
 * The block MultipleFragment launches for the PDF mode (errorState): Java hands it to launch as
 * the coroutine body, which runs collectWhenStarted.
 */
class CollectWhenStartedSuspend(
    private val owner: LifecycleOwner,
    private val source: Flow<*>,
    completion: Continuation<*>?,
    private val listener: OptionsPanelBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = collectWhenStarted(owner, source, listener)
}
