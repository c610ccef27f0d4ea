/*
 * Passes each flow value to one ResolveSourceLambda holding the binding and fragment, and
 * collectLatest cancels that handling whenever a newer value arrives.
 */
package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.RateBinding

suspend fun CollectFragmentTask(
    flow: Flow<*>,
    collector: RateBinding,
    fragment: MultipleDoneFragment,
) {
    flow.collectLatest(ResolveSourceLambda(collector, fragment))
}
