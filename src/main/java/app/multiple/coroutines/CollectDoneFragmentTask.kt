/*
 * Passes each flow value to one ResolveSourceContinuation built from the binding, fragment and
 * view model, and collectLatest cancels its unfinished run whenever a newer value arrives.
 */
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
    flow.collectLatest(ResolveSourceContinuation(collector, fragment, model))
}
