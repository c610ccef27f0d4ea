package app.coroutines

import kotlinx.coroutines.flow.collectLatest
import ui.binding.DetailPanelBinding

/** Passes the values of [flow] to [DetailHandleCollector] for the detail panel. */
class HandleFlowCollector(
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val binding: DetailPanelBinding
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Each handle emitted is passed to the collector, which updates the detail panel.
        flow.collectLatest(NameTextUpdater(null, binding) as suspend (Any?) -> Unit)
    }
}
