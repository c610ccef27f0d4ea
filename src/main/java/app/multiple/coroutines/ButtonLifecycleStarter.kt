package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.binding.OptionsPanelBinding

suspend fun ButtonLifecycleStarter(owner: LifecycleOwner, flowState: Flow<Any>, listener: OptionsPanelBinding) {
    // V.k gets the owner and a block that runs ButtonFlowBlock.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { ButtonFlowBlock(flowState, listener) }
}

/**
 * The block MultipleFragment launches for the compress mode (buttonState): Java hands it to launch
 * as the coroutine body, which runs the function above.
 */
class ButtonLifecycleStarter(
    private val owner: LifecycleOwner,
    private val flowState: Flow<Any>,
    completion: Continuation<*>?,
    private val listener: OptionsPanelBinding
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        ButtonLifecycleStarter(owner, flowState, listener)
}
