package app.multiple.coroutines

import androidx.lifecycle.LifecycleOwner
import app.compress.FastCompressBinding
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow

suspend fun FragmentCollectLauncher(owner: LifecycleOwner, flowState: Flow<Any>, collector: FastCompressBinding, fragment: MultipleFragment) {
    // V.k gets the owner and a block that runs FragmentEventBlock.
    androidx.lifecycle.V.k(owner) { FragmentEventBlock(flowState, collector, fragment) }
}
