package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun LifecycleOwner.observeLifecycle(
    source: Flow<*>,
    fragment: MultipleFragment,
    viewModel: MultipleViewModel
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A newer pick list cancels the handling of the previous one.
        launchMultipleTask(source, fragment, viewModel)
    }
}

/**
 * The block MultipleFragment launches for the pick list (done): Java hands it to launch as the
 * coroutine body, which runs observeLifecycle.
 */
class ObserveLifecycleSuspend(
    private val owner: LifecycleOwner,
    private val source: Flow<*>,
    completion: Continuation<*>?,
    private val fragment: MultipleFragment,
    private val viewModel: MultipleViewModel
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        owner.observeLifecycle(source, fragment, viewModel)
}
