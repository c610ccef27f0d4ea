package app.coroutines

import ui.binding.DetailPanelBinding

/** Starts [HandleFlowCollector] for the detail panel through the view lifecycle owner. */
class LifecycleHandleCollector(
    private val owner: b0.W_2,
    private val flow: I2.h<*>,
    private val binding: DetailPanelBinding
) : suspend F2.F_2.() -> Unit {

    override suspend fun invoke(scope: F2.F_2) {
        // Collection is tied to the view lifecycle owner, so it does not outlive the view.
        androidx.lifecycle.V.k(owner, HandleFlowCollector(flow, binding))
    }
}
