package app.multiple.coroutines

import android.net.Uri
import app.convert.FileUtils
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.File

/*
 * Removes the previously generated files, saves every done file again and emits the collected results.
 */
internal suspend fun MultipleViewModel.processDoneFiles() {
    emitEvent()
    // Earlier outputs are deleted first, so pendingItems ends up holding only this run's paths.
    pendingItems.forEach { FileUtils.deleteFile(it, false) }
    pendingItems.clear()

    val outputFiles = ArrayList<Uri>()
    outputFilesFlow.value.mapIndexed { index, doneFile ->
        val path = paths.copyForSharing(doneFile.path, buildOutputName(index))
        // Tags are copied onto the newly saved path, not the done file's own path.
        taskUtil.copyExifTags(doneFile.pickUri, path, isPreserved(), currentFormat().extension)
        pendingItems.add(path)
        outputFiles.add(taskUtil.getFileUri(File(path)))
    }
    // Output URIs are emitted in index order, one for each done file.
    emitDelayedFiles(outputFiles)
}

/**
 * The done screen's share job: MultipleViewClickListener hands it to launch as the coroutine body,
 * which runs [processDoneFiles].
 */
class SecondaryBackgroundTask(private val model: MultipleViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = model.processDoneFiles()
}
