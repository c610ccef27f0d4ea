package app.dialog.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.V
import com.dravodex.imgconverterpro.ui.dialog.RenameDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.repeatOnLifecycleRename(
    lifecycleOwner: LifecycleOwner, source: Flow<String?>, dialog: RenameDialog
) {
    // Rename collection runs inside the lifecycle-bound block passed to V.k.
    V.k(lifecycleOwner) {
        collectRename(source, dialog)
    }
}
