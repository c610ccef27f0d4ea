/*
 * Handles a batch edit crop result: reads the file, refreshes the pick's source path, size and
 * resolution from it, and launches the pick replacement on the view model's scope. A missing file,
 * path or pick ends it silently.
 */
package app.edit

import androidx.lifecycle.viewModelScope
import app.convert.FileUtils
import app.media.MetadataReader
import com.bumptech.glide.c_2
import com.dravodex.imgconverterpro.helper.model.multiple.PickList
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

suspend fun addCachedFile(item: PickList?, viewModel: EditBatchViewModel) {

    val file = c_2.f
    if (file != null){

        val absolutePath = file.absolutePath
        if (absolutePath != null) {

            item?.let {

                // Size and resolution are read from the new path, so they describe that file, not
                // the old source.
                val resolution = MetadataReader.readResolution(absolutePath)
                val fileSize = FileUtils.formatFileSize(absolutePath)
                val sourceFile = it.sourceFile.copy(path = absolutePath, size = fileSize, resolution = resolution)
                val new = it.copy(sourceFile)

                // This is launched in viewModelScope rather than in the caller's scope, so the
                // replacement is not awaited here.
                viewModel.viewModelScope.launch(block = ReplacePickCoroutine(new, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}

/**
 * The block the crop result of batch edit launches: Java hands it to launch as the coroutine body,
 * which runs [addCachedFile].
 */
class AddCachedFileCoroutine(
    private val item: PickList?,
    private val viewModel: EditBatchViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = addCachedFile(item, viewModel)
}
