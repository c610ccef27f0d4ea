/*
 * Runs SingleDoneCollector, which hands each flow value to DoneUiStateHandler, whenever the owner
 * is at least STARTED, and cancels it when the owner drops below.
 */
package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.DetailPanelBinding

/** Starts [SingleDoneCollector] through the view lifecycle owner. */
class LifecycleSingleDoneCollector(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val binding: DetailPanelBinding,
    private val fragment: SingleDoneFragment,
    private val model: SingleViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // repeatOnLifecycle suspends until the owner is destroyed, and the one collector instance
        // is invoked again on each restart.
        owner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED, SingleDoneCollector(flow, binding, fragment, model))
    }
}
