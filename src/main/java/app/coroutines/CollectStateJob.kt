/*
 * Ties CollectControlsJob to the owner's lifecycle. repeatOnLifecycle starts a fresh collection
 * each time the owner reaches STARTED and cancels it when the owner drops below that state. The
 * call suspends until the lifecycle is destroyed, so invoke returns only then, and collection
 * never runs while the owner is stopped.
 */
package app.coroutines

import androidx.lifecycle.LifecycleOwner
import bindings.ControlsBinding
import com.dravodex.imgconverterpro.ui.single.SingleFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectStateJob(
    val owner: LifecycleOwner,
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val fragment: SingleFragment,
    val binding: ControlsBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            CollectControlsJob(eventFlow, null, fragment, binding),
        )
        return Unit
    }
}
