package app.dialog.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.V
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import widget.ResultItemBinding

suspend fun CoroutineScope.repeatOnLifecycleExport(
    lifecycleOwner: LifecycleOwner, source: Flow<String?>, binding: ResultItemBinding
) {
    // Export collection runs inside the lifecycle-bound block passed to V.k.
    V.k(lifecycleOwner) {
        collectExport(source, binding)
    }
}
