/*
 * Ties CollectOutputJob to the owner's lifecycle. repeatOnLifecycle starts a new collection each
 * time the owner reaches STARTED and cancels it when the owner drops below that state. The call
 * suspends until the lifecycle is destroyed, so invoke returns only then, and neither binding is
 * updated while the owner is stopped.
 */
package app.coroutines

import androidx.lifecycle.LifecycleOwner
import ui.binding.OptionsPanelBinding
import binding.FastCompressBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObserveOutputJob(
    val owner: LifecycleOwner,
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val optionsBinding: OptionsPanelBinding,
    val compressBinding: FastCompressBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            CollectOutputJob(eventFlow, null, optionsBinding, compressBinding),
        )
        return Unit
    }
}
