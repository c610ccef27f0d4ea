package app.multiple.coroutines

import androidx.lifecycle.LifecycleOwner
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow

suspend fun FragmentLifecycleCollector(owner: LifecycleOwner, flowState: Flow<Any>, fragment: MultipleFragment) {
    // V.k gets the owner and a block that runs FragmentFlowCollector.
    androidx.lifecycle.V.k(owner) { FragmentFlowCollector(flowState, fragment) }
}
