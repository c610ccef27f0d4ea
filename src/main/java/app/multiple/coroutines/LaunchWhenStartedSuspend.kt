package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.launchWhenStarted(
    owner: LifecycleOwner,
    source: Flow<*>,
    listener: OptionsPanelBinding
) {
    // Collection restarts on each STARTED and is cancelled on STOPPED, so emissions while stopped
    // are not reset here.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        resetAndAwait(source, listener)
    }
}

/**
 * The block MultipleFragment launches for the target size (qualityState): Java hands it to launch
 * as the coroutine body, which runs launchWhenStarted.
 */
class LaunchWhenStartedSuspend(
    private val owner: LifecycleOwner,
    private val source: Flow<*>,
    completion: Continuation<*>?,
    private val listener: OptionsPanelBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.launchWhenStarted(owner, source, listener)
}
