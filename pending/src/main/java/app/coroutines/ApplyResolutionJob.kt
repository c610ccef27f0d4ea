package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import fitting.FitType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import app.media.MetadataReader
import modes.FitMode
import modes.ResizeMode

/**
 * Coroutine that applies the target resolution chosen by the current resize and fit modes.
 */
class ApplyResolutionJob(
    val viewModel: SingleViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> =
        ApplyResolutionJob(viewModel, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        create(p1, p2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Loading comes first because the branches below read the current file and state values.
        viewModel.ensureLoaded()
        when (val state = viewModel.modeState.value) {
            is ResizeMode.Manual -> {
                val resized = viewModel.currentFile().resolution
                // The scale must be set in Manual mode; toInt drops any fraction, so 1.9 gives
                // factor 1.
                val factor = viewModel.scaleState.value!!.toInt()
                viewModel.applyResolution(MetadataReader.scaleResolution(resized, factor))
            }

            is ResizeMode.Fit -> when (val mode = viewModel.fitState.value) {
                is FitMode.Width -> viewModel.applyFitType(FitType.FIT_TO_WIDTH)
                is FitMode.Height -> viewModel.applyFitType(FitType.FIT_TO_HEIGHT)
                is FitMode.Exact -> {
                    // In Exact mode, an enabled flag means the entered resolution is used as it
                    // stands and must be non-null; otherwise FIT_EXACT is applied.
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
        return Unit
    }
}
