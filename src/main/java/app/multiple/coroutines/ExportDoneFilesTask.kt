/*
 * Registers each finished file as a task, builds matching lists of output names and source uris,
 * and asks storage to replace the outputs under the given uri. A false result emits Progress, and
 * a true one emits a delayed status.
 */
package app.multiple.coroutines

import android.net.Uri
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import app.home.actions.ActionWrapper

suspend fun ExportDoneFilesTask(model: MultipleViewModel, uri: Uri) {
    model.emitEvent()
    val port = model
    // Reads the flow's current value once, so later emissions are not part of this export.
    val files = port.outputFilesFlow.value
    val names = mutableListOf<String>()
    val uris = mutableListOf<Uri>()
    // Registers each done file as a task and collects its output name and uri.
    for ((index, file) in files.withIndex()) {
        val pickUri = file.pickUri
        val path = file.path
        val isOverwrite = port.isOverwrite()
        val requestName = port.currentFormat().extension
        port.taskUtil.addTask(pickUri, path, isOverwrite, requestName)
        names.add(port.buildOutputName(index))
        val sourceUri = Uri.parse(file.uri)
        uris.add(sourceUri)
    }
    // Both lists share indices, because each loop pass appends to both.
    val response = port.safStorage.replaceOutputFiles(uri, ArrayList(uris), ArrayList(names), port.currentFormat().extension)
    if (!response) {
        port.events.emit(ActionWrapper.Progress)
    } else {
        port.emitDelayedStatus()
    }
}
