package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.OptionsPanelBinding

/** Passes the values of [flow] to [SizeTextLambda] for the options panel. */
class FlowCollector(
    private val flow: Flow<Any>,
    private val binding: OptionsPanelBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every value emitted by the flow is passed to the updater, which writes it into the
        // options panel.
        flow.collectLatest(SizeTextLambda(null, binding) as suspend (Any?) -> Unit)
    }
}
