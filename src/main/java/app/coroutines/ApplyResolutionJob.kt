/*
 * Coroutine body that applies the chosen resize to the view model's current file, after calling
 * ensureLoaded. In percentage mode it scales the file's resolution by the scale value. In
 * resolution mode it maps the fit choice to a fit type, except for exact fit with the enabled flag
 * set, which applies the stored resolution instead. Any other mode does nothing.
 */
package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import fitting.FitType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.media.MetadataReader
import app.options.FitMode
import app.options.ResizeMode

class ApplyResolutionJob(
    val viewModel: SingleViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.ensureLoaded()
        when (val state = viewModel.modeState.value) {
            is ResizeMode.ByPercentage -> {
                val resized = viewModel.currentFile().resolution
                // The !! throws a NullPointerException if the scale state is still null when this
                // runs.
                val factor = viewModel.scaleState.value!!.toInt()
                viewModel.applyResolution(MetadataReader.scaleResolution(resized, factor))
            }

            is ResizeMode.ByResolution -> when (val mode = viewModel.fitState.value) {
                is FitMode.Width -> viewModel.applyFitType(FitType.FIT_TO_WIDTH)
                is FitMode.Height -> viewModel.applyFitType(FitType.FIT_TO_HEIGHT)
                is FitMode.Exact -> {
                    // When the flag is set, the stored resolution is applied as given; otherwise
                    // FIT_EXACT is passed to applyFitType.
                    if (viewModel.isEnabledState.value!!) {
                        viewModel.applyResolution(viewModel.resolutionState.value!!)
                    } else {
                        viewModel.applyFitType(FitType.FIT_EXACT)
                    }
                }

                else -> Unit
            }

            else -> Unit
        }
    }
}
