package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.binding.OptionsPanelBinding

suspend fun LifecycleRepeatStarter(
    owner: LifecycleOwner,
    flow: Flow<*>,
    uris: OptionsPanelBinding,
) {
    // The collector runs inside the block passed to V.k, with this owner, not directly in the
    // caller's scope.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { ButtonFlowCollector(flow, uris) }
}

/**
 * The block MultipleFragment launches for the keep-EXIF switch (statusState): Java hands it to
 * launch as the coroutine body, which runs the function above.
 */
class LifecycleRepeatStarter(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val uris: OptionsPanelBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = LifecycleRepeatStarter(owner, flow, uris)
}
