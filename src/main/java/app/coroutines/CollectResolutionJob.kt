/*
 * Collects the flow with collectLatest and hands each value to a FileNameUpdateLambda bound to the
 * compress binding and fragment. A newer value cancels the handling of the previous one, and
 * invoke suspends until the flow ends or is cancelled.
 */
package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleFragment
import binding.FastCompressBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectResolutionJob(
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val binding: FastCompressBinding,
    val fragment: SingleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        eventFlow.collectLatest(FileNameUpdateLambda(null, binding, fragment) as suspend (Any?) -> Unit)
        return Unit
    }
}
