/*
 * Collects the flow with collectLatest and passes each value to a FormatOptionLambda that holds
 * both the options binding and the compress binding. A newer value cancels the handling of the
 * previous one, and invoke suspends until the flow ends or is cancelled.
 */
package app.coroutines

import ui.binding.OptionsPanelBinding
import binding.FastCompressBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectOutputJob(
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val optionsBinding: OptionsPanelBinding,
    val compressBinding: FastCompressBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        eventFlow.collectLatest(FormatOptionLambda(null, optionsBinding, compressBinding) as suspend (Any?) -> Unit)
        return Unit
    }
}
