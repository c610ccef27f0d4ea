package app.dialog.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import com.dravodex.imgconverterpro.ui.dialog.RenameDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.repeatOnLifecycleRename(
    lifecycleOwner: LifecycleOwner, source: Flow<String?>, dialog: RenameDialog
) {
    // Rename collection runs inside the lifecycle-bound block passed to repeatOnLifecycle.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectRename(source, dialog)
    }
}

/**
 * The block RenameDialog launches: Java hands it to launch as the coroutine body, which runs
 * repeatOnLifecycleRename.
 */
class RepeatOnLifecycleRenameCoroutine(val lifecycleOwner: LifecycleOwner, val source: Flow<String?>, completion: Continuation<*>?, val dialog: RenameDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        p1.repeatOnLifecycleRename(lifecycleOwner, source, dialog)
    }
}
