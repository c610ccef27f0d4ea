/*
 * Swaps the single screen's current file for a newly selected path: clears the output, copies the
 * current file with that path, its formatted size and the resolution the metadata reader reports,
 * then installs it as a pick list.
 */
package app.coroutines

import app.convert.FileUtils
import app.media.MetadataReader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dravodex.imgconverterpro.helper.model.multiple.PickList
import com.dravodex.imgconverterpro.ui.single.SingleViewModel

suspend fun singleSelectionCoroutine(model: SingleViewModel, selectedFilePath: String) {
    model.clearOutput()

    val dimension = model.metadataReader.getResolution(selectedFilePath)
    // copy keeps every other field of the current file, so only path, size and resolution change.
    val newImage = model.currentFile().copy(
        path = selectedFilePath,
        size = FileUtils.formatFileSize(selectedFilePath),
        resolution = dimension
    )

    model.setPickList(PickList(newImage, "", ""), false)
}

/**
 * The block CallbackDispatcher launches for a crop result: Java hands it to launch as the
 * coroutine body, which runs singleSelectionCoroutine.
 */
class SingleSelectionCoroutine(val model: SingleViewModel, val selectedFilePath: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        singleSelectionCoroutine(model, selectedFilePath)
    }
}
