package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import app.coroutines.LaunchedBlock
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

suspend fun FragmentLifecycleCollector(owner: LifecycleOwner, flowState: Flow<Any>, fragment: MultipleFragment) {
    // V.k gets the owner and a block that runs FragmentFlowCollector.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { FragmentFlowCollector(flowState, fragment) }
}

/**
 * The block MultipleFragment launches for the converted list (progress), source side: Java hands
 * it to launch as the coroutine body, which runs the function above.
 */
class FragmentLifecycleCollector(
    owner: LifecycleOwner,
    flowState: Flow<Any>,
    completion: Continuation<*>?,
    fragment: MultipleFragment
) : LaunchedBlock({ FragmentLifecycleCollector(owner, flowState, fragment) })
