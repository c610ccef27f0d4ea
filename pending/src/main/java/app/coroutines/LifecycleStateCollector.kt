package app.coroutines

import ui.binding.OptionsPanelBinding

/** Starts [StateCollector] for the options panel through the view lifecycle owner. */
class LifecycleStateCollector(
    private val owner: b0.W_2,
    private val flow: I2.a_2<*>,
    private val binding: OptionsPanelBinding
) : suspend F2.F_2.() -> Unit {

    /**
     * The collector is handed to the view lifecycle owner rather than run in this scope, so
     * collection follows that lifecycle.
     */
    override suspend fun invoke(scope: F2.F_2) {
        androidx.lifecycle.V.k(owner, StateCollector(flow, binding))
    }
}
