/*
 * Resets a ConverterViewModel to its starting state as a suspending block that takes a scope. It
 * emits a close request, then writes each state flow directly with the same values the view
 * model's fields start with, so collectors see the defaults again. The file name is reset through
 * setFileName, which also launches its one-second delay.
 */
package app.viewmodel

import app.convert.FileUtils2
import app.options.ResizeMode
import kotlinx.coroutines.CoroutineScope
import model.ActionStateIdle
import model.ActionTypeMain
import model.ActionWrapper
import model.DefaultImageMode
import model.DefaultOutputDir
import model.DefaultSize
import model.ImageFormat
import kotlin.coroutines.Continuation

class DefaultsInitCoroutine(
    val viewModel: ConverterViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Java callers launch it with a trailing continuation argument, as they do other coroutine bodies.
    constructor(viewModel: ConverterViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The close request goes out before any state is reset; emit on a MutableStateFlow does
        // not suspend, so the remaining writes follow at once.
        viewModel.emitCloseRequest()
        viewModel._state.value = ActionWrapper(ActionTypeMain.IDLE)
        viewModel._outputDirStateFlow.value = DefaultOutputDir
        viewModel._imageModeState.value = DefaultImageMode
        viewModel._formatState.value = ImageFormat.JPG
        viewModel._widthState.value = 400
        viewModel.setResolution(FileUtils2.defaultResolution)
        viewModel._thumbnailSizeState.value = 40
        viewModel.setFileName("")
        viewModel._sizeStateFlow.value = DefaultSize
        viewModel._paramStateFlow.value = ActionStateIdle
        viewModel._pdfOutputFileStateFlow.value = ""
        viewModel._qualityState.value = 50
        viewModel.outputState.value = ResizeMode.ByPercentage
        viewModel.percentage.value = 100
        viewModel.password.value = ""
        viewModel._isEnabledState.value = true
        viewModel._isProcessingState.value = false
    }
}
