package app.multiple.coroutines

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import ui.binding.OptionsPanelBinding

suspend fun ButtonLifecycleStarter(owner: LifecycleOwner, flowState: Flow<Any>, listener: OptionsPanelBinding) {
    // V.k gets the owner and a block that runs ButtonFlowBlock.
    androidx.lifecycle.V.k(owner) { ButtonFlowBlock(flowState, listener) }
}
