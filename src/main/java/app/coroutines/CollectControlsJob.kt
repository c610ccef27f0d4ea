/*
 * Suspend block that collects the original-file flow into the preview's original holder, using the
 * showFile helper that ObserveCompressJob also uses for the converted side.
 */
package app.coroutines

import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile
import com.dravodex.imgconverterpro.ui.single.SingleFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.PhotoPreviewBinding

/**
 * Collects the picked (original) file and shows it on the original side of the preview.
 */
class CollectControlsJob(
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val fragment: SingleFragment,
    val binding: PhotoPreviewBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collectLatest drops an unfinished draw when a newer file arrives; a null originalHolder
        // skips the file before the cast runs, and unlike ObserveCompressJob this collection is
        // not tied to the lifecycle.
        eventFlow.collectLatest { file ->
            binding.originalHolder?.showFile(fragment, file as TaskFile, R.string.single_original)
        }
    }
}

/**
 * Shows one side of the preview: the thumbnail, its label, the file size and the resolution. An
 * empty file (nothing converted yet) clears the side.
 */
internal fun PhotoPreviewBinding.showFile(fragment: SingleFragment, file: TaskFile, label: Int) {
    labelText?.setText(label)
    // Every field is cleared so no image or text of an earlier file stays.
    if (file.path.isEmpty()) {
        photoView?.setImageDrawable(null)
        sizeText?.text = ""
        resolutionText?.text = ""
        return
    }
    fragment.converter?.loadImage(file.path, photoView)
    sizeText?.text = file.size
    // E.g. a 1920 by 1080 image shows as 1920X1080 px.
    resolutionText?.text = "${file.resolution.width}X${file.resolution.height} px"
}
