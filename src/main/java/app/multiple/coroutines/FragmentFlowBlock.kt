/*
 * Feeds each flowState value to a ListRemoveContinuation on fragment; a newer value cancels any
 * handler still running.
 */
package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun FragmentFlowBlock(flowState: Flow<Any>, fragment: MultipleFragment) {
    flowState.collectLatest(ListRemoveContinuation(null, fragment) as suspend (Any?) -> Unit)
}
