package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.RateBinding

suspend fun CollectDoneFragmentTask(
    flow: Flow<*>,
    collector: RateBinding,
    fragment: MultipleDoneFragment,
    model: MultipleViewModel,
) {
    // With collectLatest, only the newest value's MultipleStateHandler is guaranteed to
    // finish; an older one is cancelled when a newer value arrives.
    flow.collectLatest(MultipleStateHandler(null, collector, fragment, model) as suspend (Any?) -> Unit)
}
