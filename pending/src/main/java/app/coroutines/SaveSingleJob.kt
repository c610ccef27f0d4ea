package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import app.convert.FileUtils
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that writes the single converted file to its output name and publishes the
 * resulting uri.
 */
class SaveSingleJob(
    val viewModel: SingleViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> =
        SaveSingleJob(viewModel, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        create(p1, p2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        SingleViewModel.prepare(viewModel)
        // PDF output is saved from the pdf file, which must be non-null here; any other output is
        // saved from the source file.
        val tempFilePath = if (viewModel.isPdf()) viewModel.pdfFile.value!!.path else viewModel.getSourceFile().path
        // The previous output is deleted before saving, so repeated saves leave one output file,
        // not one per run.
        FileUtils.deleteFile(viewModel.lastOutputPath, false)
        val originalPath = viewModel.fileSaver.save(tempFilePath, viewModel.outputFileName())
        // The saved path is stored so the next save can delete it.
        viewModel.lastOutputPath = originalPath
        // Tags are written to the saved file, after saving, using the original source path.
        viewModel.metadataReader.writeExifTags(viewModel.sourcePath, originalPath, viewModel.shouldCopyExif(), viewModel.getSettings().exifTags)
        val uri = viewModel.metadataReader.getUri(File(originalPath))
        SingleViewModel.publish(viewModel, uri)
        return Unit
    }
}
