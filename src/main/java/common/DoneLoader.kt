/*
 * Lists whatever the results folder holds, sorted by file name, into the screen's parallel paths
 * and names lists. One index therefore addresses the same file in both lists and in the adapter.
 */
package common

import android.view.View
import app.media.MetadataReader
import app.share.ShareActions
import com.dravodex.imgconverterpro.activity.DoneActivity
import config.ConvertOptions
import state.ViewModelProviders
import ui.PreviewAdapter
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The older done screen's start: the last conversion's results fill the list (a tap opens one,
 * its save image saves it where the user chooses); when the converter asked for it they are also
 * saved to the device.
 */
class DoneLoader(val activity: DoneActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A missing folder makes listFiles return null, which becomes an empty list.
        val files = convertedDir(activity).listFiles().orEmpty().sortedBy { it.name }
        activity.paths.addAll(files.map { it.path })
        activity.names.addAll(files.map { it.nameWithoutExtension })
        activity.binding.recyclerView.adapter = PreviewAdapter(activity.paths, { position ->
            ShareActions(activity).viewFile(MetadataReader(activity).getUri(File(activity.paths[position])), ConvertOptions.isPdf)
        }, { position ->
            activity.selected.clear()
            // selected is cleared first so it holds exactly this one path, which the done screen's
            // result callback copies from its first entry into the created document.
            activity.selected.add(activity.paths[position])
            activity.saveLauncher.launch(DoneActivity.buildFileName(activity, position))
        })
        if (ViewModelProviders.showResult && files.isNotEmpty()) {
            // The flag is reset before saving, so loading this screen again does not save again.
            // Without a save, the progress panel is hidden here.
            ViewModelProviders.showResult = false
            activity.startSaving()
        } else {
            activity.dismissProgressDialog(activity.binding.layoutProgress.view)
        }
    }
}
