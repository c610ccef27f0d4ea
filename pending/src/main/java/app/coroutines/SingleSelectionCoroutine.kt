package app.coroutines

import app.convert.FileUtils
import com.dravodex.imgconverterpro.helper.model.multiple.PickList
import com.dravodex.imgconverterpro.ui.single.SingleViewModel

suspend fun singleSelectionCoroutine(model: SingleViewModel, selectedFilePath: String) {
    // Earlier output is cleared before the newly selected file replaces the task file.
    model.clearOutput()

    val dimension = model.metadataReader.getResolution(selectedFilePath)
    // Copies the current task file, changing only path, formatted size and resolution.
    val newImage = model.getTaskFile().copy(
        path = selectedFilePath,
        size = FileUtils.formatFileSize(selectedFilePath),
        resolution = dimension
    )

    // Both string fields are empty and the flag is false.
    model.setPickList(PickList(newImage, "", ""), false)
}
