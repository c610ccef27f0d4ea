package app.multiple.coroutines

import kotlinx.coroutines.flow.Flow
import ui.binding.OptionsPanelBinding

suspend fun ButtonFlowCollector(flowState: Flow<Any>, listener: OptionsPanelBinding) {
    // Values from flowState go to a CheckedStateUpdater for the listener.
    I2.c_2.d(flowState, CheckedStateUpdater(listener))
}
