package app.picker

import android.net.Uri
import app.convert.ScaleChooser
import state.UiState0 as PickerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Loads one or more picked URIs into shared picker state with concurrency derived
 * from [ScaleChooser].
 *
 * The method enters the loading UI state first, then imports every URI before reporting completion.
 */
private suspend fun PickerFragment.pickerDataLoader(
    uris: List<Uri>,
    delay:Boolean
) {
    pickerViewModel.uiState.emit(PickerState.Loading)
    // The scale value is truncated to an Int and caps how many URI loads run at once on IO.
    val cpuCount = ScaleChooser.chooseScale(
        viewModel = imageLoader
    ).toInt()
    // SupervisorJob keeps one failed child from cancelling its sibling loads inside this context.
    val dispatcher = Dispatchers.IO.limitedParallelism(parallelism = cpuCount) + SupervisorJob()
    withContext(dispatcher) {
        uriListImporter(
            scope = this,
            uris = uris,
            delay = delay
        )
    }
}

/**
 * The block PickerFragment.copyFiles launches.
 */
class PickerDataLoader(private val fragment: PickerFragment, private val uris: List<Uri>, completion: Continuation<*>?, private val delay: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.pickerDataLoader(uris, delay)
}
