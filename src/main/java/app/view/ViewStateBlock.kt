/*
 * Rebuilds the grid's adapter from each list value and shows or hides the loading bar by whether
 * that list is empty.
 */
package app.view

import android.view.View
import app.result.TaskAdapter
import com.dravodex.imgconverterpro.ui.multiple.view.ViewFragment
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList
import ui.binding.LoadingListBinding
import viewer.ViewFragmentArgs

/**
 * Shows one side of the batch (the picked images, or the converted ones: the isSourceList
 * argument) in the view screen's grid; the loading bar stays until a conversion has given a list.
 */
fun ViewFragment.stateBlock(binding: LoadingListBinding, value: Any?) {
    // A value that isn't a List throws here; the element types are only checked when the adapter
    // reads them.
    @Suppress("UNCHECKED_CAST")
    val list = value as List<TaskList>
    val isSourceList = (sharedViewModel.value as ViewFragmentArgs).isSourceList
    binding.listView.adapter = TaskAdapter(fileStore, isSourceList, this, list)
    // Example: an empty list shows the bar, and a list of three items hides it.
    binding.loadingBar.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
}
