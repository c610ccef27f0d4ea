package com.dravodex.imgconverterpro.ui.single

import actions.DelayedEventMarker
import actions.DelayedMarker
import actions.Loading
import actions.MessageEvent
import actions.ReadyEvent
import actions.UriEvent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import bitmap.BitmapDecoder
import com.bumptech.glide.Glide
import com.dravodex.imgconverterpro.helper.model.PdfFile
import com.dravodex.imgconverterpro.helper.model.Resolution
import com.dravodex.imgconverterpro.helper.model.multiple.PickList
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile
import dagger.hilt.android.qualifiers.ApplicationContext
import errors.ConversionException
import app.convert.FileUtils
import app.convert.FileUtils2
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.MediaFileManager
import app.media.MediaStoreSaver
import app.media.MetadataReader
import options.DecodeOption
import prefs.SharedPrefs
import rating.RateUsDB
import state.ActionTypeBatch
import state.ActionTypeMain
import state.ActionWrapper
import state.ConversionStateIdle
import state.ImageFormat
import app.resize.FitType
import app.convert2.DocumentFileManager
import app.viewmodel.ConverterViewModel
import app.coroutines.ApplyResolutionJob
import app.coroutines.SingleCoroutineExceptionHandler
import app.coroutines.bitmapSaveCoroutine
import app.coroutines.offBitmapSaveCoroutine
import app.coroutines.singleReloadCoroutine
import app.image.compress
import app.image.qualityForSize
import app.options.FitMode
import app.options.ResizeMode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import model.ConversionState
import progress.ProgressState
import progress.ProgressStateDone
import progress.ProgressStateHidden
import progress.ProgressStateLoading

class SingleViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    val getPaths: MediaFileManager,
    val taskUtil: MetadataReader,
    val fileSavingUtil: MediaStoreSaver,
    @JvmField val safStorage: DocumentFileManager,
    val shared: SharedPrefs,
    val rateUsDB: RateUsDB
) : ConverterViewModel() {

    var taskFile: TaskFile? = null
    var tempName: String? = null

    /**
     * Starts as an empty string rather than null until a user pick sets it.
     */
    private var pickedUri: String? = ""

    // ================= STATE =================
    private val _sourceFile = MutableStateFlow(FileUtils2.emptyTaskFile)
    val sourceFile = _sourceFile.asStateFlow()

    private val _outputFile = MutableStateFlow(FileUtils2.emptyTaskFile)
    val outputFile = _outputFile.asStateFlow()

    private val _pdfFile = MutableStateFlow(FileUtils2.emptyFile)
    val pdfFile = _pdfFile.asStateFlow()

    // Error handlers for the resolution job and the uri job
    private val handler = CoroutineExceptionHandler { _, _ -> notifyFailure() }
    private val uriHandler = CoroutineExceptionHandler { _, _ -> notifyFailure() }

    // ================= EVENTS =================
    private val eventChannel = MutableSharedFlow<Any>()
    val events = eventChannel.asSharedFlow()

    /**
     * File name and picked uri change only for user picks; the source file and resolution are
     * always replaced.
     */
    fun setPick(pick: PickList, fromUser: Boolean) {
        if (fromUser) {
            pickedUri = pick.pickedUri
            updateFileName(pick.fileName)
        }

        _sourceFile.value = pick.sourceFile
        updateResolution(pick.sourceFile.resolution)
    }

    // ================= APPLY RESOLUTION =================
    fun applyResolution() {
        // The SupervisorJob detaches this job from viewModelScope's own job, so its failure
        // reaches the handler instead of cancelling sibling work.
        viewModelScope.launch(Dispatchers.IO + handler + SupervisorJob()) {
            loadThumbnail(resolutionState.value)
        }
    }

    // ================= LOAD URI =================
    fun loadUri(uriDirectory: Uri) {
        viewModelScope.launch(Dispatchers.IO + uriHandler + SupervisorJob()) {
            emitUriEvent(uriDirectory)
        }
    }

    fun getOutput() : TaskFile {
        return outputFile.value
    }

    fun getSource() : TaskFile {
        return sourceFile.value
    }

    /**
     * The old output file is deleted before the new source path replaces it in the output state.
     */
    private suspend fun applySource(sourcePath: String) {

        FileUtils.deleteFile(outputFile.value.path, true)

        val resolution = taskUtil.getResolution(sourcePath)
        val size = FileUtils.getFileSize(sourcePath)
        val backpath = taskUtil.getUriString(sourcePath)

        _outputFile.update {
            TaskFile(
                    path = sourcePath,
                    size = size,
                    resolution = resolution,
                    uri = backpath
            )
        }

        // Conversion reads the output path just set above, so it must run after the update and
        // before the close request.
        convertOutput()
        emitCloseRequest()
    }

    // ================= THUMBNAIL =================
    private suspend fun loadThumbnail(resolution: Resolution) {
        // The Glide request blocks on get(), so this must run off the main thread; any load error
        // becomes a null bitmap.
        val bitmap = runCatching {
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(sourceFile.value.path)
                .override(resolution.width, resolution.height)
                .submit()
                .get()
        }.getOrNull()

        // A null bitmap is never saved; it only triggers the delayed failure marker.
        if (bitmap != null) saveBitmap(bitmap)
        else notifyFailure()
    }

    private suspend fun loadFileThumbnail(option: DecodeOption) {
        // Decoding is sampled to the current resolution state, read at call time rather than
        // passed in.
        val bitmap = runCatching {
            val current = resolutionState.value
            BitmapDecoder.decodeSampled(
                    File(sourceFile.value.path), current.width, current.height, option
            )
        }.getOrNull()

        if (bitmap != null) saveBitmap(bitmap)
        else notifyFailure()
    }

    private suspend fun emitEvent() {
        eventChannel.emit(ReadyEvent)
    }

    private suspend fun emitDelayedEvent() {
        // Each delayed emission waits 1500 ms before the event is sent.
        delay(1500)
        eventChannel.emit(DelayedEventMarker)
    }

    private suspend fun emitDelayedMarker() {
        delay(1500)
        eventChannel.emit(DelayedMarker)
    }

    private suspend fun emitUriEvent(uri: Uri) {
        delay(1500)
        eventChannel.emit(UriEvent(uri))
    }

    /**
     * Launched on viewModelScope with no extra dispatcher, so callers on any thread can use it
     * without suspending.
     */
    fun notifyFailure() {
        viewModelScope.launch {
            emitDelayedMarker()
        }
    }

    suspend fun convertOutput() {
        // Conversion runs only when the selected format is PDF; every other format leaves the
        // output file as it is.
        if (!isPdf) return

        // Any failure here, including a null result from handlePdf, falls back to JPG and emits a
        // delayed failure marker instead of propagating.
        try {
            val result = getPaths.handlePdf(
                sourceFile.value.path,
                outputFile.value.path,
                pathState.value
            ) ?: throw ConversionException(
                "single handlePdf is still null ${sourceFile.value.path}"
            )

            // The previous PDF is deleted only after a new one has been produced, so a failed
            // conversion keeps the old file.
            FileUtils.deleteFile(pdfFile.value.path, true)

            val backPath = taskUtil.getUriString(result)
            val size = FileUtils.getFileSize(result)

            _pdfFile.update {
                PdfFile(
                        path = result,
                        uri = backPath
                )
            }

            // The output keeps its image path and resolution; only its size is replaced with that
            // of the generated PDF.
            _outputFile.update { outputFile.value.copy(size = size) }

        } catch (_: Exception) {
            formatState.value = ImageFormat.JPG
            notifyFailure()
        }
    }

    // ================= SAVE =================
    suspend fun saveBitmap(bitmap: Bitmap) {
        // Only the idle state and the main and batch actions save anything; any other state drops
        // the bitmap silently.
        when (val state = conversionState.value) {
            is ConversionStateIdle -> {
                withContext(Dispatchers.IO) {
                    offBitmapSaveCoroutine(this@SingleViewModel, bitmap)
                }
            }

            is ActionWrapper -> {
                when (state.action) {
                    is ActionTypeMain -> {
                        withContext(Dispatchers.IO) {
                            // For the main action, pending tasks are cleared before the bitmap is
                            // saved, and the source file is removed only after the save.
                            deleteTasksAsync()
                            saveBitmapItem(bitmap)
                            deleteFileSource()
                        }
                    }

                    is ActionTypeBatch -> {
                        withContext(Dispatchers.IO) {
                            targetQuality.value = qualityForSize(bitmap, format, _widthState.value)
                            bitmapSaveCoroutine(this@SingleViewModel, bitmap)
                            markTaskSingleSuccess()
                        }
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Encodes the bitmap into a new cache file in the chosen format at the given quality; that
     * file then becomes the output (onFileSaved).
     */
    private suspend fun saveWithEngine(image: Bitmap, quality: Int) {
        val path = getPaths.createCacheFilePath("Single", getFileNamePrefix())
        FileOutputStream(path).use { image.compress(format, quality, it) }
        onFileSaved(path)
    }

    /**
     * Percentage mode: the compression level N (1..100) of the percentage bar encodes at quality
     * 101 - N, as the batch screen does.
     */
    private suspend fun saveBitmapItem(bitmap: Bitmap) {
        saveWithEngine(bitmap, 101 - _thumbnailSizeState.value)
    }

    /**
     * Drops the pending task: its file is deleted and the field cleared.
     */
    private fun deleteTasksAsync() {
        taskFile?.let { FileUtils.deleteFile(it.path, true) }
        taskFile = null
    }

    /**
     * Deletes the temporary copy named by tempName, if any, once the output has been saved.
     */
    private fun deleteFileSource() {
        tempName?.let { FileUtils.deleteFile(it, true) }
        tempName = null
    }

    /**
     * A batch item is done: tells the screen its result is ready.
     */
    private suspend fun markTaskSingleSuccess() {
        emitEvent()
    }

    // ================= SINGLE SCREEN =================
    // The flows SingleFragment collects: the original (previewState), the converted output
    // (compressState) and the progress overlay.
    @JvmField val previewState = sourceFile
    @JvmField val compressState = outputFile
    @JvmField val fileFlow = sourceFile

    private val _progressState = MutableStateFlow<ProgressState>(ProgressStateHidden)
    @JvmField val progressState = _progressState.asStateFlow()

    // Reset by the picker (SingleViewModelInitLambda).
    @JvmField val inputFileState = _sourceFile
    @JvmField val secondaryFileState = _outputFile
    @JvmField val pdfState = _pdfFile
    @JvmField var pendingTask: Job? = null

    /** Keep-EXIF switch: the output keeps the source's EXIF tags when true. */
    @JvmField val checkedState = _isProcessingState

    /** Percentage bar (compression level, 1..100) and target-size bar (KB, 10..3072). */
    @JvmField val thumbnailSizeState = _thumbnailSizeState
    @JvmField val widthState = _widthState

    /** The quality that keeps the output within the target size; set before a target-size save. */
    @JvmField val targetQuality = MutableStateFlow(100)

    // Resize settings ApplyResolutionJob applies: by percentage (scaleState) of the source, or to
    // a resolution (resolutionState) fitted by fitState, keeping the aspect ratio when
    // isEnabledState is true.
    // The resize dialog writes the base's outputState (mode) and _imageModeState (fit).
    @JvmField val modeState = outputState
    @JvmField val fitState = _imageModeState
    @JvmField val scaleState = percentage
    @JvmField val resolutionState = _resolutionFlow

    /**
     * Handler of the jobs launched from the screens (save and share, the PDF password reload): a
     * failure hides the progress overlay and sends the failure marker (resetState).
     */
    @JvmField val exceptionHandler = SingleCoroutineExceptionHandler(CoroutineExceptionHandler.Key, this, 0)

    /** Context for work launched on the crop result (CallbackDispatcher). */
    @JvmField val coroutineContext: CoroutineContext = handler

    val pathProvider: MediaFileManager
        get() = getPaths

    private var conversionJob: Job? = null

    /** Shows the conversion-done card after the first conversion of a newly picked image. */
    private var announce = false

    init {
        // A change of the keep-EXIF switch converts again, so the output gains or drops the tags.
        viewModelScope.launch { checkedState.drop(1).collect { if (initialized) refresh() } }
    }

    /**
     * The picker's hand-over: the picked image becomes the source and is converted with the
     * current options.
     */
    fun select(pick: PickList, fromUser: Boolean) {
        announce = fromUser
        setPickList(pick, fromUser)
    }

    fun setPickList(pick: PickList, fromUser: Boolean) {
        setPick(pick, fromUser)
        initialized = true
        refresh()
    }

    /**
     * Converts again with the current options; a conversion still running is cancelled. A failure
     * hides the overlay and shows the failure marker (exceptionHandler).
     */
    fun refresh() {
        conversionJob?.cancel()
        conversionJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler + SupervisorJob()) {
            singleReloadCoroutine(this@SingleViewModel)
        }
    }

    // The run's own SupervisorJob keeps it out of viewModelScope's cancellation, so a run still
    // going is cancelled here, when the screen is gone for good.
    override fun onCleared() {
        conversionJob?.cancel()
    }

    /** A seek bar was released. */
    fun scheduleUpdate() = refresh()

    /** The resize dialog applied a resolution. */
    fun startConversion() = refresh()

    /** The compress switch changed: the running conversion stops and the output is recomputed. */
    fun stopProcessing() = refresh()

    fun dispatch(action: ConversionState) = setResult(action)

    fun updateFileName(name: String) = setFileName(name)

    fun currentFile(): TaskFile = sourceFile.value

    fun inputUri(): Uri = Uri.fromFile(File(sourceFile.value.path))

    fun outputUri(): Uri = Uri.fromFile(File(outputFile.value.path))


    /** Waits until an image has been picked. */
    suspend fun ensureLoaded() {
        sourceFile.first { it.path.isNotEmpty() }
    }

    suspend fun applyResolution(resolution: Resolution) {
        setResolution(resolution)
        loadThumbnail(resolution)
    }

    suspend fun applyFitType(fitType: FitType) = loadFileThumbnail(fitType)

    /** The cache-file ending of the encoded image; a PDF wraps a JPEG image. */
    fun getFileNamePrefix(): String = if (isPdf) ".jpeg" else ".${format.extension}"

    /** Drops the old output; the progress overlay shows until updateOutput. */
    suspend fun clearOutput() {
        _progressState.value = ProgressStateLoading
        FileUtils.deleteFile(outputFile.value.path, true)
        FileUtils.deleteFile(pdfFile.value.path, true)
        _outputFile.value = FileUtils2.emptyTaskFile
        _pdfFile.value = FileUtils2.emptyPdfFile
    }

    /** Decodes the source at the resize settings and saves it by the compression mode. */
    suspend fun processImage() = coroutineScope { ApplyResolutionJob(this@SingleViewModel, null).invoke(this) }

    suspend fun updateOutput() {
        _progressState.value = if (announce) ProgressStateDone else ProgressStateHidden
        announce = false
    }

    /**
     * The converted image is written: with keep-EXIF on, the source's EXIF tags are copied to it
     * (JPEG only; a fresh encoding carries none), and it becomes the output.
     */
    suspend fun onFileSaved(path: String) {
        if (checkedState.value) taskUtil.writeExifTags(sourceFile.value.uri, path, true, if (isPdf) "pdf" else format.extension)
        applySource(path)
    }

    fun onSaveFailed() = notifyFailure()

    /** A failed job: the overlay hides and the failure marker follows. */
    fun resetState() {
        _progressState.value = ProgressStateHidden
        notifyFailure()
    }

    // ================= DONE SCREEN =================
    /** The named copy that the last save or share made; deleted before the next one. */
    var lastOutputPath = ""

    /** The done screen's progress overlay shows while a save, share or export runs. */
    suspend fun prepare() = eventChannel.emit(Loading)

    /** The done screen shares the saved copy's uri. */
    suspend fun publish(uri: Uri) = eventChannel.emit(UriEvent(uri))

    /** The done screen shows the saved toast. */
    suspend fun notifySaved() = eventChannel.emit(MessageEvent)

    /** Starts over (the done screen's bottom row), as the picker does for a new pick. */
    fun reset() {
        viewModelScope.launch(block = app.coroutines.SingleViewModelInitLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Export: writes the output under its name into the picked folder, where a same-named file is
     * replaced (DocumentFileManager); a failed write shows the failure toast.
     */
    fun loadDirectory(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO + uriHandler + SupervisorJob()) {
            prepare()
            val path = if (isPdf) pdfFile.value.path else outputFile.value.path
            if (safStorage.replaceOutputFiles(uri, arrayListOf(Uri.fromFile(File(path))), arrayListOf(outputFileName), format.extension)) notifySaved()
            else notifyFailure()
        }
    }

    // The names the conversion steps above use for the base's state, format and password flows.
    val conversionState get() = _state
    val formatState get() = _formatState
    val pathState get() = password

    fun updateResolution(resolution: Resolution) = setResolution(resolution)

    /** The export-folder dialog's name: the output is exported into the picked folder (loadDirectory). */
    fun setOutputDirectory(uri: Uri) = loadDirectory(uri)

    // The names the resize dialog reads: the source task file and the flow of its path.
    fun getState(): TaskFile = getSource()
    @JvmField val resizeFlow = sourceFile

    /** The done screen's names for the PDF output and the converted image (ViewFileClickListener). */
    @JvmField val pdfFileFlow = pdfFile
    @JvmField val taskFileFlow = outputFile

    /** The save job's name for the metadata reader (SaveSingleJob). */
    val metadataReader get() = taskUtil

    // The save job's way of calling the done screen's steps (SaveSingleJob).
    companion object {
        suspend fun prepare(viewModel: SingleViewModel) = viewModel.prepare()

        suspend fun publish(viewModel: SingleViewModel, uri: Uri) = viewModel.publish(uri)
    }
}
