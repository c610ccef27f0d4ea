/*
 * Ties CollectQualityJob to the owner's lifecycle. repeatOnLifecycle starts a new collection each
 * time the owner reaches STARTED and cancels it when the owner drops below STARTED. The call
 * suspends until the lifecycle is destroyed, so invoke returns only then.
 */
package app.coroutines

import androidx.lifecycle.LifecycleOwner
import ui.binding.OptionsPanelBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObserveQualityJob(
    val owner: LifecycleOwner,
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val binding: OptionsPanelBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            CollectQualityJob(eventFlow, null, binding),
        )
        return Unit
    }
}
