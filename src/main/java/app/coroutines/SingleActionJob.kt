/*
 * Runs the save in a fixed order: prepare, pick the source file, replace the previous named copy,
 * write EXIF, save to storage, then publish the location and notify. Each step reads view model
 * state the earlier ones set, and lastOutputPath carries over to the next save or share.
 */
package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import app.convert.FileUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the done screen's Save: writes the single converted file under its output name
 * into public storage and reports it.
 */
class SingleActionJob(
    val viewModel: SingleViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.prepare()
        // PDF output is saved from the pdf file; any other output from the converted image.
        val tempFilePath = if (viewModel.isPdf) viewModel.pdfFile.value.path else viewModel.getOutput().path
        // The same named copy as Share makes, so the EXIF choice applies to the saved file too.
        FileUtils.deleteFile(viewModel.lastOutputPath, false)
        val originalPath = viewModel.getPaths.copyForSharing(tempFilePath, viewModel.outputFileName)
        // Stored so the next save or share can delete this copy.
        viewModel.lastOutputPath = originalPath
        viewModel.taskUtil.writeExifTags(viewModel.sourceFile.value.uri, originalPath, viewModel.checkedState.value, viewModel.format.extension)
        // From Android 10 through MediaStore (Pictures or Documents, under the app's folder, a
        // same-named file replaced); below 10 copied into that folder and scanned.
        if (viewModel.isPdf) {
            viewModel.fileSavingUtil.savePdf(originalPath, viewModel.outputFileName)
        } else {
            viewModel.fileSavingUtil.saveImage(originalPath, viewModel.outputFileName, viewModel.format.extension)
        }
        // The subtitle then tells where the file went, and the screen shows the saved toast.
        viewModel.shared.save(viewModel.isPdf, viewModel.outputFileName)
        // Comes after shared.save, so the location is published before the saved notice.
        viewModel.notifySaved()
    }
}
