package com.dravodex.imgconverterpro.ui.result

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravodex.imgconverterpro.helper.model.result.ScopedList
import data.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import formats.ImageFormat
import model.FileHelper
import model.ResultMode
import model.DefaultMode
import model.ItemsState
import state.ResultViewModelE
import app.convert2.DocumentFileManager
import app.convert2.MediaStoreSource
import app.result2.FilterByFormatCoroutine
import app.result2.MergeResultsCoroutine
import app.result2.ResultViewModelResetLambda
import app.result2.SetFormatCoroutine
import app.result2.SetResultSelectionCoroutine
import app.result2.ToggleItemCoroutine
import app.media.MetadataReader
import javax.inject.Inject

class ResultViewModelR @Inject constructor(
    val scopedStorage: MediaStoreSource,
    @JvmField
    val sharedRepository: SharedPrefs,
    val safStorage: DocumentFileManager,
    val taskUtil: MetadataReader
) : ViewModel() {

    private val _items = MutableStateFlow(ItemsState)
    @JvmField val itemsFlow = _items
    @JvmField
    val items = _items.asStateFlow()

    private val _selected = MutableStateFlow<ImageFormat?>(null)
    @JvmField val selectedFlow = _selected
    @JvmField
    val selected = _selected.asStateFlow()

    private val _loading = MutableStateFlow<List<FileHelper>>(emptyList())
    @JvmField val loadingFlow = _loading
    @JvmField
    val loading = _loading.asStateFlow()

    private val _message = MutableStateFlow<List<FileHelper>>(emptyList())
    @JvmField val messageFlow = _message

    private val _dialog = MutableStateFlow<List<FileHelper>>(emptyList())
    @JvmField val dialogFlow = _dialog
    @JvmField
    val dialog = _dialog.asStateFlow()

    /**
     * A MutableStateFlow conflates equal values, so each event is followed by ResetE to let the
     * same event fire again later.
     */
    private val _events = MutableStateFlow<ResultViewModelE>(ResultViewModelE.ResetE)
    @JvmField val eventFlow = _events
    @JvmField
    val events = _events.asSharedFlow()

    /**
     * The 100 ms gap gives collectors time to see LoadingE before ResetE replaces it; a slow
     * collector may still miss it.
     */
    suspend fun setBusy(show: Boolean) {
        _events.emit(ResultViewModelE.LoadingE(show))
        delay(100)
        _events.emit(ResultViewModelE.ResetE)
    }

    suspend fun resetEvent() {
        _events.emit(ResultViewModelE.RefreshE)
        delay(100)
        _events.emit(ResultViewModelE.ResetE)
    }

    /**
     * Order matters: the new list is stored before the launched reset and the IO filter run, and
     * ResetE is emitted only after filtering returns.
     */
    suspend fun updateItems(list: List<FileHelper>) {
        _message.value = list
        loadItems()
        loadData()
        _events.emit(ResultViewModelE.ResetE)
    }

    /**
     * Runs the toggle block on the IO dispatcher and suspends the caller until it completes.
     */
    suspend fun processList(list: ScopedList, st1: Boolean) {
        withContext(Dispatchers.IO, ToggleItemCoroutine(list, this, null, st1))
    }

    fun loadItems() {
        viewModelScope.launch(block = ResultViewModelResetLambda(this, null))
    }

    /**
     * Launched on IO as a child of viewModelScope's job, so clearing the view model cancels it.
     */
    fun startCollecting() {
        viewModelScope.launch(Dispatchers.IO, block = MergeResultsCoroutine(this))
    }

    fun onItemSelected(item: ResultMode) {
        viewModelScope.launch(block = SetFormatCoroutine(this, item, null))
    }

    fun onActionSelected(action: ImageFormat?) {
        viewModelScope.launch(block = SetResultSelectionCoroutine(this, action, null))
    }

    /**
     * Suspends until the filter block finishes on IO, so callers see its results afterwards.
     */
    suspend fun loadData() {
        withContext(Dispatchers.IO, FilterByFormatCoroutine(this, null))
    }

    // The name the selection coroutine calls; the same as loadData.
    suspend fun initializeData() = loadData()

    // The names the results screen reads: the chosen format (selected), the selection (dialog,
    // also as m) and the list mode (items).
    @JvmField val formatState = selected
    @JvmField val selectedCount = dialog
    @JvmField val m = dialog
    val _results get() = _items

    /** Clears the selection (the back and close buttons' name for loadItems). */
    fun reload() = loadItems()

    /** The folder chooser's saved folder picked (its check follows items). */
    fun selectFolder(selection: ResultMode) = onItemSelected(selection)

    /** The folder chooser's default row: the app's own folders again (DefaultMode). */
    fun resetState() {
        onItemSelected(DefaultMode)
        startCollecting()
    }

    /** A one-shot event for the screen (the folder chooser's dismiss). */
    fun setEvent(event: ResultViewModelE) {
        viewModelScope.launch {
            _events.emit(event)
            delay(100)
            _events.emit(ResultViewModelE.ResetE)
        }
    }

    companion object {
        /** The static forms the Java and Kotlin steps call. */
        @JvmStatic
        suspend fun processList(item: FileHelper, viewModel: ResultViewModelR, selected: Boolean) =
            viewModel.processList(item, selected)

        /** A delete ended: success shows its toast, else the system's delete request is asked. */
        @JvmStatic
        suspend fun refreshResults(viewModel: ResultViewModelR, success: Boolean) = viewModel.setBusy(success)
    }
}
