package app.dialog.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.V
import ui.binding.ConfirmDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.repeatOnLifecycleSave(
    lifecycleOwner: LifecycleOwner,
    source: Flow<String?>,
    config: ConfirmDialogBinding,
) {
    // Collection of save-state values runs inside the lifecycle-bound block passed to V.k.
    V.k(lifecycleOwner) {
        collectSaveState(source, config)
    }
}
