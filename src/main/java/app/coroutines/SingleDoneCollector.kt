/*
 * Hands each flow value to DoneUiStateHandler along with the binding, fragment and view model, and
 * a new value cancels the handling of the one before.
 */
package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import kotlinx.coroutines.flow.collectLatest
import ui.binding.DetailPanelBinding

/** Passes the values of [flow] to [DoneUiStateHandler] for the done screen. */
class SingleDoneCollector(
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val binding: DetailPanelBinding,
    private val fragment: SingleDoneFragment,
    private val model: SingleViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A single handler instance serves every value, and the cast only changes its static type
        // for collectLatest.
        flow.collectLatest(DoneUiStateHandler(null, binding, fragment, model) as suspend (Any?) -> Unit)
    }
}
