/*
 * Collects the flow with collectLatest and feeds each value to a ProgressTextLambda bound to the
 * options binding. A newer value cancels the unfinished handling of the previous one.
 */
package app.coroutines

import ui.binding.OptionsPanelBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectFormatJob(
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val binding: OptionsPanelBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        eventFlow.collectLatest(ProgressTextLambda(null, binding) as suspend (Any?) -> Unit)
        return Unit
    }
}
