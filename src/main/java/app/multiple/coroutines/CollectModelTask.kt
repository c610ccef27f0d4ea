package app.multiple.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.RateBinding

suspend fun CollectModelTask(flow: Flow<*>, collector: RateBinding) {
    // collectLatest cancels an unfinished StatusTextUpdater call when a newer value arrives.
    flow.collectLatest(StatusTextUpdater(null, collector) as suspend (Any?) -> Unit)
}
