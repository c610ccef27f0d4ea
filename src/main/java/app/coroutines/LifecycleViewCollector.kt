/*
 * Collects the options-panel flow into SizeTextLambda through FlowCollector only while the owner
 * is at least STARTED. Collection is cancelled below that state and started again after.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.binding.OptionsPanelBinding

/** Starts [FlowCollector] for the options panel through the view lifecycle owner. */
class LifecycleViewCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any>,
    completion: Continuation<*>?,
    private val binding: OptionsPanelBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, FlowCollector(flow, binding))
    }
}
