/*
 * Runs the view model's prepare, loadFiles and finish steps in that order.
 */
package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel

suspend fun runMultipleFlow(viewModel: MultipleViewModel) {
    viewModel.prepare()
    viewModel.loadFiles()
    viewModel.finish()
}
