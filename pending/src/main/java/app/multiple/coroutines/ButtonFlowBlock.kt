package app.multiple.coroutines

import kotlinx.coroutines.flow.Flow
import ui.binding.OptionsPanelBinding

suspend fun ButtonFlowBlock(flowState: Flow<Any>, listener: OptionsPanelBinding) {
    // Values from flowState go to a ViewStateContinuation for the listener.
    I2.c_2.d(flowState, ViewStateContinuation(listener))
}
