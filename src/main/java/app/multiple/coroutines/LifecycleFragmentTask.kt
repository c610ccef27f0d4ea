package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.binding.RateBinding

suspend fun LifecycleFragmentTask(
    owner: LifecycleOwner,
    flow: Flow<*>,
    collector: RateBinding,
    fragment: MultipleDoneFragment,
) {
    // The fragment is captured by the block, so it stays referenced while V.k keeps it running.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectFragmentTask(flow, collector, fragment) }
}

/**
 * The block MultipleDoneFragment launches for the output list: Java hands it to launch as the
 * coroutine body, which runs the function above.
 */
class LifecycleFragmentTask(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val collector: RateBinding,
    private val fragment: MultipleDoneFragment
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        LifecycleFragmentTask(owner, flow, collector, fragment)
}
