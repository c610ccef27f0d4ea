package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.ConfirmDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.repeatOnLifecycleSave(
    lifecycleOwner: LifecycleOwner,
    source: Flow<String?>,
    config: ConfirmDialogBinding,
) {
    // Collection of save-state values runs inside the lifecycle-bound block passed to repeatOnLifecycle.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectSaveState(source, config)
    }
}

/**
 * The block PercentageDialogFragment launches: Java hands it to launch as the coroutine body,
 * which runs repeatOnLifecycleSave.
 */
class RepeatOnLifecycleSaveCoroutine(val lifecycleOwner: LifecycleOwner, val source: Flow<String?>, completion: Continuation<*>?, val config: ConfirmDialogBinding) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        p1.repeatOnLifecycleSave(lifecycleOwner, source, config)
    }
}
