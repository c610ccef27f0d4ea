/*
 * Feeds each flowState value to a ListAddContinuation on fragment, cancelling a handler still
 * running when a newer value arrives.
 */
package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun FragmentFlowCollector(flowState: Flow<Any>, fragment: MultipleFragment) {
    flowState.collectLatest(ListAddContinuation(null, fragment) as suspend (Any?) -> Unit)
}
