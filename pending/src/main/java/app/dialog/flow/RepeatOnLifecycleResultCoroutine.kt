package app.dialog.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.V
import ui.binding.ConfirmDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

suspend fun CoroutineScope.repeatOnLifecycleResult(
    lifecycleOwner: LifecycleOwner,
    source: StateFlow<String?>,
    config: ConfirmDialogBinding,
) {
    // The collection runs inside the lifecycle-bound block passed to V.k.
    V.k(lifecycleOwner) {
        collectResult(source, config)
    }
}
