/*
 * Saves the single output after preparing the view model. It picks the temp file, clears the
 * previous output path and copies the temp file under the output name. It then records the new
 * path, writes EXIF tags from the source uri into the copy using the checked state and the
 * format's extension, and publishes the copy's uri.
 */
package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import app.convert.FileUtils
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveSingleJob(
    val viewModel: SingleViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        SingleViewModel.prepare(viewModel)
        // PDF output is saved from the pdf file; any other output is saved from the converted
        // image.
        val tempFilePath = if (viewModel.isPdf) viewModel.pdfFile.value.path else viewModel.getOutput().path
        // This must run before the copy. lastOutputPath still holds the earlier save's path here,
        // because it is overwritten only after the new copy is made.
        FileUtils.deleteFile(viewModel.lastOutputPath, false)
        val originalPath = viewModel.getPaths.copyForSharing(tempFilePath, viewModel.outputFileName)
        viewModel.lastOutputPath = originalPath
        // This must come after lastOutputPath is set, and it writes into the copied file, not the
        // temp file.
        viewModel.taskUtil.writeExifTags(viewModel.sourceFile.value.uri, originalPath, viewModel.checkedState.value, viewModel.format.extension)
        val uri = viewModel.metadataReader.getUri(File(originalPath))
        SingleViewModel.publish(viewModel, uri)
    }
}
