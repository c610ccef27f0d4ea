package app.home.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.home.HomeFragment

internal suspend fun HomeFragment.observeLifecycle(show: Boolean) {
    // Restarts on every resume, so the delayed show may run again; pausing cancels a pending one.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        delayedShow(show)
    }
}
