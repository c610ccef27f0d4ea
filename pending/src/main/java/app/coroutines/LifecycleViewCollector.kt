package app.coroutines

import ui.binding.OptionsPanelBinding

/** Starts [FlowCollector] for the options panel through the view lifecycle owner. */
class LifecycleViewCollector(
    private val owner: b0.W_2,
    private val flow: I2.a_2<*>,
    private val binding: OptionsPanelBinding
) : suspend F2.F_2.() -> Unit {

    /**
     * The collector is given to the view lifecycle owner, so it stops and restarts along with that
     * lifecycle.
     */
    override suspend fun invoke(scope: F2.F_2) {
        androidx.lifecycle.V.k(owner, FlowCollector(flow, binding))
    }
}
