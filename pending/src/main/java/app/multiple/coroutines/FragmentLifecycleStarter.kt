package app.multiple.coroutines

import androidx.lifecycle.LifecycleOwner
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow

suspend fun FragmentLifecycleStarter(owner: LifecycleOwner, flowState: Flow<Any>, fragment: MultipleFragment) {
    // V.k gets the owner and a block that runs FragmentFlowBlock.
    androidx.lifecycle.V.k(owner) { FragmentFlowBlock(flowState, fragment) }
}
