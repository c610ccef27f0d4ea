package app.multiple.coroutines

import androidx.lifecycle.V
import b0.W_2
import kotlinx.coroutines.flow.Flow
import ui.binding.OptionsPanelBinding

suspend fun LifecycleRepeatStarter(
    owner: W_2,
    flow: Flow<*>,
    uris: OptionsPanelBinding,
) {
    // The collector runs inside the block passed to V.k, with this owner, not directly in the
    // caller's scope.
    V.k(owner) { ButtonFlowCollector(flow, uris) }
}
