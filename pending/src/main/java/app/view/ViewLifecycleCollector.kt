package app.view

import ui.binding.LoadingListBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.dravodex.imgconverterpro.ui.multiple.view.ViewFragment
import kotlinx.coroutines.flow.Flow

/**
 * Runs [viewStateCollector] inside the fragment view lifecycle.
 *
 * Collection runs once the view lifecycle is at least started.
 */
suspend fun ViewFragment.viewLifecycleCollector(
    viewLifecycleOwner: LifecycleOwner,
    stateFlow: Flow<Any?>,
    binding: LoadingListBinding
) {
    // whenStarted pauses the collector while the view lifecycle is below STARTED and cancels it
    // when the lifecycle is destroyed.
    viewLifecycleOwner.whenStarted {
        viewStateCollector(stateFlow, binding)
    }
}
