/*
 * Ties collection of a flow to the owner's lifecycle. The suspend function runs the done-fragment
 * collector, and the class keeps the same arguments so it can serve as a coroutine body that
 * forwards them.
 */
package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.binding.RateBinding

suspend fun LifecycleDoneFragmentTask(
    owner: LifecycleOwner,
    flow: Flow<*>,
    collector: RateBinding,
    fragment: MultipleDoneFragment,
    model: MultipleViewModel,
) {
    // Collection restarts each time the owner reaches STARTED and is cancelled when it drops below
    // that state, and this call returns only once the lifecycle is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectDoneFragmentTask(flow, collector, fragment, model) }
}

/**
 * The block MultipleDoneFragment launches for the events: Java hands it to launch as the coroutine
 * body, which runs the function above.
 */
class LifecycleDoneFragmentTask(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val collector: RateBinding,
    private val fragment: MultipleDoneFragment,
    private val model: MultipleViewModel
) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Suspends as long as the function above does, so the launched job stays active until the
     * lifecycle is destroyed.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        LifecycleDoneFragmentTask(owner, flow, collector, fragment, model)
}
