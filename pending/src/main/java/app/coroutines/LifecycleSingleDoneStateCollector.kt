package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import ui.binding.DetailPanelBinding

/** Starts [SingleDoneStateCollector] through the view lifecycle owner. */
class LifecycleSingleDoneStateCollector(
    private val owner: b0.W_2,
    private val flow: I2.a_2<*>,
    private val binding: DetailPanelBinding,
    private val fragment: SingleDoneFragment,
    private val model: SingleViewModel
) : suspend F2.F_2.() -> Unit {

    override suspend fun invoke(scope: F2.F_2) {
        // Collection is started through the view lifecycle owner, so file info updates stop once
        // the view is destroyed.
        androidx.lifecycle.V.k(owner, SingleDoneStateCollector(flow, binding, fragment, model))
    }
}
