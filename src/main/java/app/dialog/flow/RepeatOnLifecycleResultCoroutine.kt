package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import ui.binding.ConfirmDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

suspend fun CoroutineScope.repeatOnLifecycleResult(
    lifecycleOwner: LifecycleOwner,
    source: StateFlow<String?>,
    config: ConfirmDialogBinding,
) {
    // The collection runs inside the lifecycle-bound block passed to repeatOnLifecycle.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectResult(source, config)
    }
}

/**
 * The block PasswordDialog launches: Java hands it to launch as the coroutine body, which runs
 * repeatOnLifecycleResult.
 */
class RepeatOnLifecycleResultCoroutine(val lifecycleOwner: LifecycleOwner, val source: StateFlow<String?>, completion: Continuation<*>?, val config: ConfirmDialogBinding) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        p1.repeatOnLifecycleResult(lifecycleOwner, source, config)
    }
}
