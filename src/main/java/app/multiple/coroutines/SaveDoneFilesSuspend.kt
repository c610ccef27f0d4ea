package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun MultipleViewModel.saveDoneFiles() {
    emitEvent()

    // The index gives each file its output name; with no files, nothing is saved but
    // onSaveFinished still runs.
    outputFilesFlow.value.mapIndexed { index, doneFile ->
        if (isPdf)
            fileSaver.savePdf(doneFile.path, buildOutputName(index))

        else { // Copy the source's exif tags into the converted file before saving.
            taskUtil.copyExifTags(
                doneFile.pickUri,
                doneFile.path,
                isPreserved(),
                currentFormat().extension
            )
            // Save the converted image under its output name.
            fileSaver.saveImage(doneFile.path, buildOutputName(index), currentFormat().extension)
        }
    }
    onSaveFinished()
}

/**
 * The done screen's save job: MultipleViewClickListener hands it to launch as the coroutine body,
 * which runs [saveDoneFiles].
 */
class PrimaryBackgroundTask(private val model: MultipleViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = model.saveDoneFiles()
}
