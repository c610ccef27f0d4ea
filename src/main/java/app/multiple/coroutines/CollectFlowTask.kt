/*
 * Passes flow values to a RateLayoutUpdater, and a newer value cancels any unfinished handling.
 */
package app.multiple.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.RateBinding

suspend fun CollectFlowTask(flow: Flow<*>, collector: RateBinding) {
    flow.collectLatest(RateLayoutUpdater(collector))
}
