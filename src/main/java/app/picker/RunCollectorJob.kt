package app.picker

import ui.binding.TintResources
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * собирает flow и передаёт каждое последнее значение в [progress].
 *
 */
internal suspend fun PickerFragment.runCollectorJob(
    flow: kotlinx.coroutines.flow.Flow<Any?>,
    options: TintResources,
    fragment: PickerFragment
) {
    // a newer value cancels a progress call still running for an older one.
    flow.collectLatest { aimage ->
        progress(options, aimage, fragment)
    }
}

/** Shows one picker state on the progress overlay (ProgressCoroutine). */
private suspend fun progress(options: TintResources, aimage: Any?, fragment: PickerFragment) =
    (ProgressCoroutine(null, options, fragment) as suspend (Any?) -> Unit)(aimage)
