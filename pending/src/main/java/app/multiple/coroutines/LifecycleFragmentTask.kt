package app.multiple.coroutines

import androidx.lifecycle.V
import b0.W_2
import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment
import kotlinx.coroutines.flow.Flow
import ui.binding.RateBinding

suspend fun LifecycleFragmentTask(
    owner: W_2,
    flow: Flow<*>,
    collector: RateBinding,
    fragment: MultipleDoneFragment,
) {
    // The fragment is captured by the block, so it stays referenced while V.k keeps it running.
    V.k(owner) { CollectFragmentTask(flow, collector, fragment) }
}
