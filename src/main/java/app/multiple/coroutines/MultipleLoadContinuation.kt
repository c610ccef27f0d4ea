/*
 * Runs one pass over the view model's flows in a fixed order: wait for loading, zero both
 * counters, take the files list out, process with a retry, reorder, then publish and clean up.
 */
package app.multiple.coroutines

import app.convert.FileUtils
import app.convert.ScaleChooser
import com.dravodex.imgconverterpro.helper.model.multiple.PickList
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

// Processes the picked images, retries the ones missing from the results,
// restores the pick order and publishes the totals.
class MultipleLoadContinuation(private val m: MultipleViewModel, private val scope: CoroutineScope) {
    suspend fun execute() {
        m.awaitLoaded()
        m.delayFlow.update { 0L }
        m.durationFlow.update { 0L }
        // The previous files list is held so its compressed outputs can be deleted at the end,
        // while filesFlow starts empty.
        val listTemp = m.filesFlow.getAndUpdate { emptyList() }
        val done = m.doneFlow.value
        val options = ScaleChooser.chooseScale(m.fastDB)
        m.processItem(done, options)
        // Entries of done whose tempName matches no files entry are retried once with option 1; an
        // error while comparing yields no retries.
        if (m.doneFlow.value.size != m.filesFlow.value.size) {
            val issue = try {
                val copy = m.doneFlow.value.toList()
                val copyImage = m.filesFlow.value.toList()
                copy.filterNot { copy2 -> copyImage.any { copy2.tempName == it.tempName } }
                    .toList()
            } catch (e: Exception) {
                emptyList<PickList>()
            }
            if (issue.isNotEmpty()) {
                m.processItem(issue, 1)
            }
        }
        // Files are reordered by their index in done: done A,B,C and files C,A give A,C; a
        // tempName missing from done sorts first, and any error keeps the old order.
        try {
            val sortMap = m.doneFlow.value.toList()
                .mapIndexed { index, pickFile -> pickFile.tempName to index }
                .toMap()
            m.filesFlow.update { it.sortedBy { task -> sortMap[task.tempName] } }
        } catch (e: Exception) {
        }
        m.loadFiles()
        // If the scope is cancelled, the totals are not published and the old files are kept, but
        // notifyDone still runs.
        if (scope.isActive) {
            val oldSize = FileUtils.formatSize(m.durationFlow.value)
            val newSize = FileUtils.formatSize(m.delayFlow.value)
            m.progressFlow.value = m.filesFlow.value.toList()
            m.nameFlow.value = oldSize
            m.pathFlow2.value = newSize
            m.notifyChanged()
            listTemp.forEach {
                FileUtils.deleteFile(it.compressFile.path, true)
            }
        }
        m.notifyDone()
    }
}
