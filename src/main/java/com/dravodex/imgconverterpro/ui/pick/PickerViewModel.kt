package com.dravodex.imgconverterpro.ui.pick

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import state.UiState0
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class PickerViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableStateFlow<UiState0>(UiState0.Idle)

    // The picker screen and its coroutines read and emit the busy state through this.
    val uiState get() = _uiState

    @JvmField val busy = AtomicBoolean(false)

    /**
     * Emits Loading, waits one second, then returns to Idle; a cancelled caller leaves the state
     * at Loading.
     */
    suspend fun runWithDelay() {
        _uiState.emit(UiState0.Loading)
        delay(1000)
        _uiState.emit(UiState0.Idle)
    }
}
