/*
 * Converts one picked image and records it in the view model's task list and running size totals.
 */
package app.multiple.coroutines

import app.convert.FileUtils
import app.media.MetadataReader
import com.dravodex.imgconverterpro.helper.model.multiple.PickList
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.flow.update
import java.io.File

/**
 * Any thrown exception becomes a failed Result. On success the same pick is returned, even when
 * the output was not an image file and nothing was recorded.
 */
suspend fun convertFile(pick: PickList, model: MultipleViewModel): Result<PickList> = runCatching {

    val b = MultipleViewModel.loadScaledBitmap(model, pick.sourceFile)
    val convertResult = MultipleViewModel.saveBitmap(b, model, pick.sourceFile.path)

    if (FileUtils.isImageFile(convertResult)) {
        val resolution = MetadataReader.readResolution(convertResult)
        val fileSize = FileUtils.formatFileSize(convertResult)
        val uri = model.taskUtil.getUriString(convertResult)
        val list =
            TaskList(pick.sourceFile, TaskFile(convertResult, fileSize, resolution, uri), pick.fileName, pick.pickedUri, pick.tempName)

        model.taskList.update { it + list }
        // Sizes are byte counts from File.length, which is 0 for a missing file.
        model.totalSourceSize.update { it + File(pick.sourceFile.path).length() }
        model.totalOutputSize.update { it + File(convertResult).length() }
    }
    pick
}
