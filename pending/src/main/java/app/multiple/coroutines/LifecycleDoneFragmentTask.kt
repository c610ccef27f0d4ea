package app.multiple.coroutines

import androidx.lifecycle.V
import b0.W_2
import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.flow.Flow
import ui.binding.RateBinding

suspend fun LifecycleDoneFragmentTask(
    owner: W_2,
    flow: Flow<*>,
    collector: RateBinding,
    fragment: MultipleDoneFragment,
    model: MultipleViewModel,
) {
    // The fragment and model are captured by the block, so they stay referenced while V.k keeps it
    // running.
    V.k(owner) { CollectDoneFragmentTask(flow, collector, fragment, model) }
}
