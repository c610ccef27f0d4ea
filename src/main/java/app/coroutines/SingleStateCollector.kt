package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.binding.DetailPanelBinding

/**
 * Runs the collection while the owner is started; each value from flow (the rate-us "rated" flag) shows or
 * hides the rate card.
 */
class SingleStateCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val collector: DetailPanelBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(RateLayoutVisibilityJob(null, collector) as suspend (Any?) -> Unit) }
}
