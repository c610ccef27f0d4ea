package app.multiple.coroutines

import app.convert.AppUtils
import app.convert.FileUtils
import model.ActionStateIdle
import com.dravodex.imgconverterpro.helper.model.done.DoneFile
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.flow.update
import java.io.File

/**
 * Rebuilds [MultipleViewModel.outputFilesFlow] from the current task list.
 *
 * Deletes previously produced PDF outputs and clears the list, then either:
 * - adds each compressed file as it is (when not processing), or
 * - merges all files into one PDF (in the [ActionStateIdle] state), or
 * - converts each file on its own,
 * adding the sizes of the produced files to [MultipleViewModel.delayFlow].
 */
suspend fun updateDoneFiles(viewModel: MultipleViewModel): Any? {
    val files = viewModel.filesFlow.value
    // Old PDF outputs are deleted from disk before the list is cleared; non-PDF outputs are left
    // in place.
    viewModel.outputFilesFlow.value.forEach {
        if (it.isPdf) FileUtils.deleteFile(it.path, true)
    }
    viewModel.outputFilesFlow.value = emptyList()

    if (!viewModel.isPdf) {
        // Returns a list of Unit, one per task; files with no compressed output are still added as
        // they are.
        return files.map {
            viewModel.outputFilesFlow.update { list ->
                list + DoneFile(it.compressFile.path, it.compressFile.size, it.compressFile.resolution, it.compressFile.uri, it.originalFileName, it.pickUri, false)
            }
        }

    } else {
        // The byte total restarts at zero so sizes from an earlier run are not counted again.
        viewModel.delayFlow.value = 0L

        if (viewModel.actionState.value == ActionStateIdle) {
            // A failed merge returns null and leaves the output list empty.
            val cacheArg = viewModel.paths.buildPdf(files, viewModel.pathState.value) ?: return null

            val resultUri = viewModel.taskUtil.pathToUri(cacheArg)
            val size = FileUtils.formatFileSize(cacheArg)
            // The merged PDF is listed under the first task's name and source.
            val first = files.getOrNull(0) ?: return null

            viewModel.outputFilesFlow.update { list ->
                list + DoneFile(
                    cacheArg, size, AppUtils.pdfResolution, resultUri,
                    first.originalFileName,
                    first.pickUri,
                    true,
                    first.compressFile.path
                )
            }

            viewModel.delayFlow.update { it + File(cacheArg).length() }
            // Unit marks success for the merged case, distinct from null for failure.
            return Unit

        } else {
            return files.map {
                // A task whose cached path can't be loaded gets null in the result and adds
                // nothing to the list or the byte total.
                val cacheArg = viewModel.paths.handlePdf(
                    it.sourceFile.path,
                    it.compressFile.path,
                    viewModel.password.value
                ) ?: return@map null

                val resultUri = viewModel.taskUtil.pathToUri(cacheArg)
                val size = FileUtils.formatFileSize(cacheArg)

                viewModel.outputFilesFlow.update { list ->
                    list + DoneFile(
                        cacheArg,
                        size,
                        AppUtils.pdfResolution,
                        resultUri,
                        it.originalFileName,
                        it.pickUri,
                        true,
                        it.compressFile.path
                    )
                }

                viewModel.delayFlow.update { it + File(cacheArg).length() }
                Unit
            }
        }
    }
}
