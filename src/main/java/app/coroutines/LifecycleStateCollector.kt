/*
 * Runs CollectFormatJob on the options panel binding whenever the owner is at least STARTED,
 * cancels it below that state, and restarts it on each return.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.binding.OptionsPanelBinding

/** Starts [CollectFormatJob] (the percentage label and bar) through the view lifecycle owner. */
class LifecycleStateCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any>,
    completion: Continuation<*>?,
    private val binding: OptionsPanelBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed; the job is built once and invoked on each
        // restart.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, CollectFormatJob(flow, null, binding))
    }
}
