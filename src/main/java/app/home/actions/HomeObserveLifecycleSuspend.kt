package app.home.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun HomeFragment.observeLifecycle(show: Boolean) {
    // Restarts on every resume, so the delayed show may run again; pausing cancels a pending one.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        delayedShow(show)
    }
}

/**
 * The block HomeFragment launches for a shared or opened image: Java hands it to launch as the
 * coroutine body, which runs observeLifecycle.
 */
class HomeObserveLifecycleSuspend(val fragment: HomeFragment, completion: Continuation<*>?, val show: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.observeLifecycle(show)
    }
}
