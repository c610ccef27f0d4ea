package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun MultipleViewModel.waitForViewModel() {
    // Suspends exactly as long as awaitReady does.
    awaitReady()
}

/**
 * The block ErrorHandler launches; Java hands it to launch as the coroutine body.
 */
class WaitForViewModelSuspend(val model: MultipleViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.waitForViewModel()
    }
}
