package app.coroutines

import ui.binding.OptionsPanelBinding

/** Passes the values of [flow] to [OptionsValueUpdater] for the options panel. */
class FlowCollector(
    private val flow: I2.a_2<*>,
    private val binding: OptionsPanelBinding
) : suspend F2.F_2.() -> Unit {

    override suspend fun invoke(scope: F2.F_2) {
        // Every value emitted by the flow is passed to the updater, which writes it into the
        // options panel.
        I2.c_2.d(flow, OptionsValueUpdater(binding))
    }
}
