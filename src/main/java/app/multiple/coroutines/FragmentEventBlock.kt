/*
 * Feeds each flowState value to a ProgressStateContinuation that holds both collector and
 * fragment; since collectLatest is used, a newer value cancels any handler still running.
 */
package app.multiple.coroutines

import binding.FastCompressBinding
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun FragmentEventBlock(flowState: Flow<Any>, collector: FastCompressBinding, fragment: MultipleFragment) {
    flowState.collectLatest(ProgressStateContinuation(null, collector, fragment) as suspend (Any?) -> Unit)
}
