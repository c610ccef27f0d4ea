/*
 * Ties collection of the converted-file flow to the owner's lifecycle and draws each file through
 * showFile on the converted side of the preview.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile
import com.dravodex.imgconverterpro.ui.single.SingleFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.PhotoPreviewBinding

/**
 * While the view is started, collects the converted (compressed) file and shows it on the
 * converted side of the preview.
 */
class ObserveCompressJob(
    val owner: LifecycleOwner,
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val viewModel: SingleViewModel,
    val fragment: SingleFragment,
    val binding: PhotoPreviewBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // repeatOnLifecycle cancels the collection when the owner drops below STARTED and restarts
        // it on return, so a flow that replays its latest value redraws the preview; invoke
        // suspends until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A null compressedHolder skips the file before the cast runs.
            eventFlow.collectLatest { file ->
                binding.compressedHolder?.showFile(fragment, file as TaskFile, R.string.single_converted)
            }
        }
    }
}
