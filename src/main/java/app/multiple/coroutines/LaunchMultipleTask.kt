/*
 * Feeds each value the flow emits, with the fragment and view model, into updateBatchList.
 */
package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun launchMultipleTask(flow: Flow<*>, fragment: MultipleFragment, viewModel: MultipleViewModel) {
    // A newer value cancels any update still running.
    flow.collectLatest { value ->
        updateBatchList(value, fragment, viewModel)
    }
}
