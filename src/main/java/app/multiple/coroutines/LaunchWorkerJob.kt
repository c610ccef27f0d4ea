/*
 * Passes each flow value to updatePercentText on the binding, and a newer value cancels any
 * unfinished update.
 */
package app.multiple.coroutines

import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun launchWorkerJob(flow: Flow<*>, binding: OptionsPanelBinding) {
    flow.collectLatest { value ->
        updatePercentText(value, binding)
    }
}
