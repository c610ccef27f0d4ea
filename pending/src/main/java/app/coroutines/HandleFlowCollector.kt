package app.coroutines

import ui.binding.DetailPanelBinding

/** Passes the values of [flow] to [DetailHandleCollector] for the detail panel. */
class HandleFlowCollector(
    private val flow: I2.h<*>,
    private val binding: DetailPanelBinding
) : suspend F2.F_2.() -> Unit {

    override suspend fun invoke(scope: F2.F_2) {
        // Each handle emitted is passed to the collector, which updates the detail panel.
        I2.c_2.d(flow, DetailHandleCollector(binding))
    }
}
