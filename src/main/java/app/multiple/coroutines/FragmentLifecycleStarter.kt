package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import app.coroutines.LaunchedBlock
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

suspend fun FragmentLifecycleStarter(owner: LifecycleOwner, flowState: Flow<Any>, fragment: MultipleFragment) {
    // V.k gets the owner and a block that runs FragmentFlowBlock.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { FragmentFlowBlock(flowState, fragment) }
}

/**
 * The block MultipleFragment launches for the converted list (progress), output side: Java hands
 * it to launch as the coroutine body, which runs the function above.
 */
class FragmentLifecycleStarter(
    owner: LifecycleOwner,
    flowState: Flow<Any>,
    completion: Continuation<*>?,
    fragment: MultipleFragment
) : LaunchedBlock({ FragmentLifecycleStarter(owner, flowState, fragment) })
