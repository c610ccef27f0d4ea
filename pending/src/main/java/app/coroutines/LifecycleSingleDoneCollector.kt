package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import ui.binding.DetailPanelBinding

/** Starts [SingleDoneCollector] through the view lifecycle owner. */
class LifecycleSingleDoneCollector(
    private val owner: b0.W_2,
    private val flow: I2.a_2<*>,
    private val binding: DetailPanelBinding,
    private val fragment: SingleDoneFragment,
    private val model: SingleViewModel
) : suspend F2.F_2.() -> Unit {

    override suspend fun invoke(scope: F2.F_2) {
        // Running through the view lifecycle owner means the done screen collector never runs
        // without a view.
        androidx.lifecycle.V.k(owner, SingleDoneCollector(flow, binding, fragment, model))
    }
}
