/*
 * Collects the detail-panel flow through HandleFlowCollector only while the owner is at least
 * STARTED, cancelling below that state and restarting on return.
 */
package app.coroutines

import androidx.lifecycle.repeatOnLifecycle
import ui.binding.DetailPanelBinding

/** Starts [HandleFlowCollector] for the detail panel through the view lifecycle owner. */
class LifecycleHandleCollector(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val binding: DetailPanelBinding
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Suspends until the owner is destroyed.
        owner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED, HandleFlowCollector(flow, binding))
    }
}
