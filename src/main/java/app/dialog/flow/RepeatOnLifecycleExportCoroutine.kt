package app.dialog.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import widget.ResultItemBinding

suspend fun CoroutineScope.repeatOnLifecycleExport(
    lifecycleOwner: LifecycleOwner, source: Flow<String?>, binding: ResultItemBinding
) {
    // Export collection runs inside the lifecycle-bound block passed to repeatOnLifecycle.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectExport(source, binding)
    }
}

/**
 * The block RenameDialog launches: Java hands it to launch as the coroutine body, which runs
 * repeatOnLifecycleExport.
 */
class RepeatOnLifecycleExportCoroutine(val lifecycleOwner: LifecycleOwner, val source: Flow<String?>, completion: Continuation<*>?, val binding: ResultItemBinding) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        p1.repeatOnLifecycleExport(lifecycleOwner, source, binding)
    }
}
