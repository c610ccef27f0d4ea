package app.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravodex.imgconverterpro.helper.model.Resolution
import app.convert.FileUtils2
import events.CloseEvent
import events.OpenEvent
import events.PendingEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import model.ActionStateIdle
import model.ActionTypeMain
import model.ActionWrapper
import model.ConversionState
import model.DefaultImageMode
import model.DefaultOutputDir
import model.DefaultSize
import model.ImageFormat
import util.Platform

open class ConverterViewModel : ViewModel() {

    ///////////////////////////////
    /////////////* INIT *//////////
    /////////////////////////////

    @JvmField
    var initialized: Boolean = false

    //////////////////////////////////////
    ////////////////* FLOWS *////////////////
    //////////////////////////////////////

    val _state = MutableStateFlow<ConversionState>(ActionWrapper(ActionTypeMain.IDLE))
    val resultFlow = _state.asStateFlow()

    val _resolutionFlow = MutableStateFlow<Resolution>(FileUtils2.defaultResolution)

    val _outputDirStateFlow = MutableStateFlow(DefaultOutputDir)
    val outputDirFlow = _outputDirStateFlow.asStateFlow()

    /**
     * How a target resolution is applied (exact, fit width, fit height); the resize dialog sets it.
     */
    val _imageModeState = MutableStateFlow(DefaultImageMode)

    /**
     * Resize by percentage (percentage) or to a resolution; the resize dialog sets it.
     */
    @JvmField
    val outputState = MutableStateFlow<app.options.ResizeMode>(app.options.ResizeMode.ByPercentage)
    @JvmField
    val outputFlow = outputState.asStateFlow()

    val _sizeStateFlow = MutableStateFlow(DefaultSize)
    val sizeFlow = _sizeStateFlow.asStateFlow()

    val _formatState: MutableStateFlow<ImageFormat> = MutableStateFlow(ImageFormat.JPG)
    @JvmField
    val formatFlow = _formatState.asStateFlow()

    val _fileNameState: MutableStateFlow<String> = MutableStateFlow("")
    val fileNameFlow = _fileNameState.asStateFlow()

    val _paramStateFlow = MutableStateFlow<model.ActionState>(ActionStateIdle)
    val paramFlow = _paramStateFlow.asStateFlow()

    val _pdfOutputFileStateFlow = MutableStateFlow("")
    val pdfOutputFileFlow = _pdfOutputFileStateFlow.asStateFlow()

    val _isProcessingState = MutableStateFlow(false)
    val isProcessingFlow = _isProcessingState.asStateFlow()

    val _widthState = MutableStateFlow(400)
    val widthFlow = _widthState.asStateFlow()

    val _thumbnailSizeState = MutableStateFlow(40)
    val thumbnailSizeFlow = _thumbnailSizeState.asStateFlow()

    val _qualityState = MutableStateFlow(50)
    val qualityFlow = _qualityState.asStateFlow()

    val _isEnabledState = MutableStateFlow(true)
    @JvmField
    val isEnabledFlow = _isEnabledState.asStateFlow()

    /**
     * Resize percentage (1 to 100) set by the resize dialog; 100 keeps the original size.
     */
    @JvmField
    val percentage = MutableStateFlow(100)

    /**
     * Password of the PDF output, set by the password dialog; empty leaves the PDF unprotected.
     */
    @JvmField
    val password = MutableStateFlow("")

    /**
     * Holds only the latest event; CloseEvent is the idle starting value.
     */
    val _eventState = MutableStateFlow<Any>(CloseEvent)
    /**
     * Being a StateFlow underneath, equal consecutive events are not redelivered, so a second
     * OpenEvent in a row is not seen by collectors.
     */
    val requestFlow = _eventState.asSharedFlow()

    /**
     * Emits a new pair whenever either the image mode or the resolution changes.
     */
    val imageModeWithResolution =
        combine(_imageModeState.asStateFlow(), _resolutionFlow.asStateFlow()) { imageMode, resolution ->
            imageMode to resolution
        }

    val isProcessing: Boolean
        get() = _isProcessingState.value

    val isPdf: Boolean
        get() = format.extension == "pdf"

    val format: ImageFormat
        get() = _formatState.value

    /**
     * Any format other than webp falls back to a JPEG extension, including pdf.
     */
    val extension: String
        get() = if (format.extension != "webp") ".jpeg" else ".webp"

    /**
     * Lossy WebP is picked when the platform supports it; otherwise the plain WEBP format is used.
     */
    val compressFormat: Bitmap.CompressFormat
        get() = if (format.extension != "webp") Bitmap.CompressFormat.JPEG
        else if (Platform.supportsWebpLossy) Bitmap.CompressFormat.WEBP_LOSSY
        else Bitmap.CompressFormat.WEBP

    val outputFileName: String
        get() = _fileNameState.value.trim() + "." + format.extension


    ///////////////////////////////////
    //////* SETTERS & GETTERS */////////
    ///////////////////////////////////

    fun setResult(action: ConversionState) {
        _state.value = action
    }

    fun setResolution(resolution: Resolution) {
        _resolutionFlow.value = resolution
    }

    fun setFormat(format: ImageFormat) {
        _formatState.value = format
    }

    fun setFileName(fileName: String) {
        _fileNameState.value = fileName
        // The launched delay finishes without doing anything after it.
        viewModelScope.launch {
            delay(1000)
        }
    }


    ///////////////////////////////
    ///////////* EVENTS *///////////
    ///////////////////////////////

    suspend fun emitOpenRequest() =
        _eventState.emit(OpenEvent)

    suspend fun emitCloseRequest() =
        _eventState.emit(CloseEvent)

    /**
     * Sends PendingEvent, waits one second, then returns to the close state.
     */
    suspend fun awaitAndReset() {
        _eventState.emit(PendingEvent)
        delay(1000)
        emitCloseRequest()
    }

    /**
     * The target file size in KB under the name the file-size dialog's listener writes.
     */
    @JvmField
    val targetSize = _widthState

    /**
     * Whether the exact-size resize keeps the aspect ratio, under the name the resize dialogs write.
     */
    @JvmField
    val isEnabledState = _isEnabledState

    /**
     * How the batch's output files are named (generated, custom or original), under the name the
     * rename dialog's OK listener writes, typed by the interface its mode names (app.model) share;
     * each of them is a NamingMode. The dialog's radios follow sizeFlow.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val nameMode = _sizeStateFlow as MutableStateFlow<app.model.NameMode>

    /** The rename dialog's custom name (the file-name state). */
    fun setCustomName(name: String) = setFileName(name)
}
