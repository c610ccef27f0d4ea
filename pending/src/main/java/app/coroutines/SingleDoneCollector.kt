package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import ui.binding.DetailPanelBinding

/** Passes the values of [flow] to [DoneUiStateHandler] for the done screen. */
class SingleDoneCollector(
    private val flow: I2.a_2<*>,
    private val binding: DetailPanelBinding,
    private val fragment: SingleDoneFragment,
    private val model: SingleViewModel
) : suspend F2.F_2.() -> Unit {

    override suspend fun invoke(scope: F2.F_2) {
        // The handler gets the binding, fragment and model so it can update the done screen from
        // each UI state.
        I2.c_2.d(flow, DoneUiStateHandler(binding, fragment, model))
    }
}
