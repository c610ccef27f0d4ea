package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import binding.FastCompressBinding
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun FragmentCollectLauncher(owner: LifecycleOwner, flowState: Flow<Any>, collector: FastCompressBinding, fragment: MultipleFragment) {
    // V.k gets the owner and a block that runs FragmentEventBlock.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { FragmentEventBlock(flowState, collector, fragment) }
}

/**
 * The block MultipleFragment launches for the run's progress (fileEvents): Java hands it to launch
 * as the coroutine body, which runs the function above.
 */
class FragmentCollectLauncher(
    private val owner: LifecycleOwner,
    private val flowState: Flow<Any>,
    completion: Continuation<*>?,
    private val collector: FastCompressBinding,
    private val fragment: MultipleFragment
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        FragmentCollectLauncher(owner, flowState, collector, fragment)
}
