/*
 * Starts the target and source loads at the same time in the caller's scope, then concatenates
 * their results and passes the list to the view model, after first emitting LoadingEvent.
 */
package app.result2

import app.event.LoadingEvent
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MergeResultsCoroutine(private val viewModel: ResultViewModelR) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) = p1.merge()

    suspend fun CoroutineScope.merge() {
        viewModel.eventFlow.emit(LoadingEvent)

        val d1 = async { TargetLoadCoroutine(viewModel).load() }

        val d2 = async { SourceLoadCoroutine(viewModel).load() }

        // Both loads are already running in parallel at this point, so awaiting the source first
        // only sets the order the results are read, not the order they run.
        val sourceItems = d2.await()

        val targetItems = d1.await()

        // Source items come first, followed by the target items
        val mergedItemj = sourceItems + targetItems

        viewModel.updateItems(mergedItemj)
    }

}
