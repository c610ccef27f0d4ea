package app.multiple.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeLifecycle(
    source: Flow<Unit>,
    fragment: MultipleFragment,
    viewModel: MultipleViewModel
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        source.collect {
            // Launched in the fragment's scope, so the task is not cancelled when this STARTED
            // block stops; every emission starts a new task.
            fragment.lifecycleScope.launchMultipleTask(viewModel)
        }
    }
}
