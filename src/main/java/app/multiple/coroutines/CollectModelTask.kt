/*
 * Passes flow values to a ShareContinuation, and a newer value cancels any unfinished handling.
 */
package app.multiple.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.RateBinding

suspend fun CollectModelTask(flow: Flow<*>, collector: RateBinding) {
    flow.collectLatest(ShareContinuation(collector))
}
