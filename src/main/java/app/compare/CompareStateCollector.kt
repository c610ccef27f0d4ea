/*
 * Reads the batch progress list once, at call time, and builds a new adapter from it on each call;
 * it does not observe later changes itself.
 */
package app.compare

import android.view.View
import app.result.TaskListAdapter
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import com.dravodex.imgconverterpro.ui.multiple.compare.CompareFragment
import ui.binding.LoadingListBinding

/**
 * Shows the batch's converted pairs (each picked image beside its output) in the compare list; the
 * loading bar stays until the first conversion has given a list.
 */
fun compareStateCollector(scope: LoadingListBinding, fragment: CompareFragment) {
    // The cast needs fragment.viewModel to hold a MultipleViewModel.
    val list = (fragment.viewModel.value as MultipleViewModel).progress.value
    scope.listView.adapter = TaskListAdapter(fragment.glideUtil, fragment, list)
    scope.loadingBar.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
}
