/*
 * Runs SingleDoneStateCollector, which hands flow values to FileInfoUpdater, whenever the owner is
 * at least STARTED. Collection is cancelled when the owner falls below that state and starts over
 * on return.
 */
package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.DetailPanelBinding

/** Starts [SingleDoneStateCollector] through the view lifecycle owner. */
class LifecycleSingleDoneStateCollector(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val binding: DetailPanelBinding,
    private val fragment: SingleDoneFragment,
    private val model: SingleViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // invoke does not return until the owner is destroyed, since repeatOnLifecycle suspends
        // until then.
        owner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED, SingleDoneStateCollector(flow, binding, fragment, model))
    }
}
