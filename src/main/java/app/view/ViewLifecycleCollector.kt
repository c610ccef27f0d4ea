package app.view

import ui.binding.LoadingListBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.dravodex.imgconverterpro.ui.multiple.view.ViewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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

/**
 * The block ViewFragment launches for its grid: Java hands it to launch as the coroutine body,
 * which runs [viewLifecycleCollector] on the fragment.
 */
class ViewLifecycleCollector(
    private val owner: LifecycleOwner,
    private val stateFlow: Flow<Any?>,
    completion: Continuation<*>?,
    private val binding: LoadingListBinding,
    private val fragment: ViewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.viewLifecycleCollector(owner, stateFlow, binding)
}
