package app.picker

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import ui.binding.TintResources
import com.dravodex.imgconverterpro.ui.pick.PickerFragment

/**
 * запускает [runCollectorJob], пока owner находится в состоянии STARTED.
 *
 */
internal suspend fun PickerFragment.collectOnLifecycle(
    owner: LifecycleOwner,
    flow: kotlinx.coroutines.flow.Flow<Any?>,
    options: TintResources,
    fragment: PickerFragment
) {
    // collection suspends while the owner is below started and resumes on return.
    owner.whenStarted {
        runCollectorJob(flow, options, fragment)
    }
}
