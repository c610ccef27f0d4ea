/*
 * Hands each flow value to FileInfoUpdater along with the binding, fragment and view model,
 * dropping unfinished work on a value once a newer one arrives.
 */
package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import kotlinx.coroutines.flow.collectLatest
import ui.binding.DetailPanelBinding

/** Passes the values of [flow] to [FileInfoUpdater] for the done screen. */
class SingleDoneStateCollector(
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val binding: DetailPanelBinding,
    private val fragment: SingleDoneFragment,
    private val model: SingleViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // One updater is built before collection starts and is reused for every value.
        val updater = FileInfoUpdater(null,
            binding, fragment, model
        )
        flow.collectLatest(updater as suspend (Any?) -> Unit)
    }
}
