package app.picker

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import ui.binding.TintResources
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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

/**
 * The block PickerFragment launches to follow the busy state with the progress overlay.
 */
class CollectOnLifecycle(
    private val owner: LifecycleOwner,
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    completion: Continuation<*>?,
    private val options: TintResources,
    private val fragment: PickerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.collectOnLifecycle(owner, flow, options, fragment)
}
