package app.coroutines

import ui.binding.DetailPanelBinding

/** Passes the values of [flow] to [NameTextUpdater] for the detail panel. */
class SimpleHandleCollector(
    private val flow: I2.a_2<*>,
    private val binding: DetailPanelBinding
) : suspend F2.F_2.() -> Unit {

    override suspend fun invoke(scope: F2.F_2) {
        // Each value emitted is passed to the updater, which sets the name text in the detail
        // panel.
        I2.c_2.d(flow, NameTextUpdater(binding))
    }
}
