package com.dravodex.imgconverterpro.ui.single

import actions.DelayedEventMarker
import actions.DelayedMarker
import actions.ReadyEvent
import actions.UriEvent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.bitmap.decodeScaledBitmap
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
import app.resize.FitType
import app.coroutine2.SharedPrefs
import app.rate.RateUsDB
import model.ActionTypeBatch
import model.ActionTypeMain
import model.ActionWrapper
import model.ConversionStateIdle
import formats.ImageFormat
import app.convert2.DocumentFileManager
import app.viewmodel.ConverterViewModel

class SingleViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val getPaths: MediaFileManager,
    private val taskUtil: MetadataReader,
    private val fileSavingUtil: MediaStoreSaver,
    private val safStorage: DocumentFileManager,
    private val shared: SharedPrefs,
    private val rateUsDB: RateUsDB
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

    private val _pdfFile = MutableStateFlow(FileUtils2.emptyPdfFile)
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
            setFileName(pick.fileName)
        }

        _sourceFile.value = pick.sourceFile
        setResolution(pick.sourceFile.resolution)
    }

    // ================= APPLY RESOLUTION =================
    fun applyResolution() {
        // The SupervisorJob detaches this job from viewModelScope's own job, so its failure
        // reaches the handler instead of cancelling sibling work.
        viewModelScope.launch(Dispatchers.IO + handler + SupervisorJob()) {
            loadThumbnail(_resolutionFlow.value)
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

        val resolution = MetadataReader.readResolution(sourcePath)
        val size = FileUtils.formatFileSize(sourcePath)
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

    private suspend fun loadFileThumbnail(option: FitType) {
        // Decoding is sampled to the current resolution state, read at call time rather than
        // passed in.
        val bitmap = runCatching {
            val current = _resolutionFlow.value
            decodeScaledBitmap(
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
                password.value
            ) ?: throw ConversionException(
                "single handlePdf is still null ${sourceFile.value.path}"
            )

            // The previous PDF is deleted only after a new one has been produced, so a failed
            // conversion keeps the old file.
            FileUtils.deleteFile(pdfFile.value.path, true)

            val backPath = taskUtil.getUriString(result)
            val size = FileUtils.formatFileSize(result)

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
            _formatState.value = ImageFormat.JPG
            notifyFailure()
        }
    }

    // ================= SAVE =================
    suspend fun saveBitmap(bitmap: Bitmap) {
        // Only the idle state and the main and batch actions save anything; any other state drops
        // the bitmap silently.
        when (val state = _state.value) {
            is ConversionStateIdle -> {
                withContext(Dispatchers.IO) {
                    saveWithEngine(image = bitmap, quality = _qualityState.value)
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
                            saveBitmapItem(bitmap)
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
     * file then becomes the output (applySource).
     */
    private suspend fun saveWithEngine(image: Bitmap, quality: Int) {
        val path = getPaths.createCacheFilePath("Single", extension)
        FileOutputStream(path).use { image.compress(compressFormat, quality, it) }
        applySource(path)
    }

    private suspend fun saveBitmapItem(bitmap: Bitmap) {
        saveWithEngine(bitmap, _qualityState.value)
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
}
