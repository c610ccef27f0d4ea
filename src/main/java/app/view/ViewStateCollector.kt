package app.view

import ui.binding.LoadingListBinding
import com.dravodex.imgconverterpro.ui.multiple.view.ViewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of [stateFlow] and applies each of them to [binding].
 */
suspend fun ViewFragment.viewStateCollector(
    stateFlow: Flow<Any?>,
    binding: LoadingListBinding
) {
    // collectLatest cancels an unfinished stateBlock call when a newer value arrives, so only the
    // most recent state is fully applied.
    stateFlow.collectLatest { value -> stateBlock(binding, value) }
}
