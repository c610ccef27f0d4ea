// Java coroutine bodies (SuspendLambda) are handed to launch/withContext as suspend blocks.
@file:Suppress("CAST_NEVER_SUCCEEDS")

package com.dravodex.imgconverterpro.ui.result

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravodex.imgconverterpro.helper.model.result.ScopedList
import app.coroutine2.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import formats.ImageFormat
import model.ResultMode
import model.DefaultMode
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
    val sharedRepository: SharedPrefs,
    val safStorage: DocumentFileManager,
    val taskUtil: MetadataReader
) : ViewModel() {

    @JvmField val itemsFlow = MutableStateFlow<ResultMode>(DefaultMode)
    val items = itemsFlow.asStateFlow()

    @JvmField val selectedFlow = MutableStateFlow<ImageFormat?>(null)
    val selected = selectedFlow.asStateFlow()

    @JvmField val loadingFlow = MutableStateFlow<List<ScopedList>>(emptyList())
    val loading = loadingFlow.asStateFlow()

    @JvmField val messageFlow = MutableStateFlow<List<ScopedList>>(emptyList())

    @JvmField val dialogFlow = MutableStateFlow<List<ScopedList>>(emptyList())
    val dialog = dialogFlow.asStateFlow()

    /**
     * A MutableStateFlow conflates equal values, so each event is followed by ResetE to let the
     * same event fire again later.
     */
    @JvmField val eventFlow = MutableStateFlow<ResultViewModelE>(ResultViewModelE.ResetE)
    val events = eventFlow.asSharedFlow()

    /**
     * The 100 ms gap gives collectors time to see LoadingE before ResetE replaces it; a slow
     * collector may still miss it.
     */
    suspend fun setBusy(show: Boolean) {
        eventFlow.emit(ResultViewModelE.LoadingE(show))
        delay(100)
        eventFlow.emit(ResultViewModelE.ResetE)
    }

    suspend fun resetEvent() {
        eventFlow.emit(ResultViewModelE.RefreshE)
        delay(100)
        eventFlow.emit(ResultViewModelE.ResetE)
    }

    /**
     * Order matters: the new list is stored before the launched reset and the IO filter run, and
     * ResetE is emitted only after filtering returns.
     */
    suspend fun updateItems(list: List<ScopedList>) {
        messageFlow.value = list
        loadItems()
        loadData()
        eventFlow.emit(ResultViewModelE.ResetE)
    }

    /**
     * Runs the toggle block on the IO dispatcher and suspends the caller until it completes.
     */
    suspend fun processList(list: ScopedList, st1: Boolean) {
        withContext(Dispatchers.IO, ToggleItemCoroutine(list, this, null, st1) as suspend CoroutineScope.() -> Unit)
    }

    fun loadItems() {
        viewModelScope.launch(block = ResultViewModelResetLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Launched on IO with its own SupervisorJob, which detaches it from viewModelScope's job, so
     * clearing the view model does not cancel it.
     */
    fun startCollecting() {
        viewModelScope.launch(Dispatchers.IO + SupervisorJob(), block = MergeResultsCoroutine(this))
    }

    fun onItemSelected(item: ResultMode) {
        viewModelScope.launch(block = SetFormatCoroutine(this, item, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onActionSelected(action: ImageFormat?) {
        viewModelScope.launch(block = SetResultSelectionCoroutine(this, action))
    }

    /**
     * Suspends until the filter block finishes on IO, so callers see its results afterwards.
     */
    suspend fun loadData() {
        withContext(Dispatchers.IO, FilterByFormatCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

}
