package app.multiple.coroutines

import kotlinx.coroutines.flow.collectLatest
import ui.binding.RateBinding

suspend fun CollectFlowTask(flow: I2.h, collector: RateBinding) {
    // collectLatest cancels an unfinished RateLayoutUpdater call when a newer value arrives.
    flow.collectLatest(RateLayoutUpdater(collector))
}
