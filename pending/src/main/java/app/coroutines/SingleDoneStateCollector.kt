package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import ui.binding.DetailPanelBinding

/** Passes the values of [flow] to [FileInfoUpdater] for the done screen. */
class SingleDoneStateCollector(
    private val flow: I2.a_2<*>,
    private val binding: DetailPanelBinding,
    private val fragment: SingleDoneFragment,
    private val model: SingleViewModel
) : suspend F2.F_2.() -> Unit {

    /**
     * One updater is made for each collection, holding the binding, fragment and model for writing
     * file info.
     */
    override suspend fun invoke(scope: F2.F_2) {
        val updater = FileInfoUpdater(
            binding, fragment, model
        )
        I2.c_2.d(flow, updater)
    }
}
