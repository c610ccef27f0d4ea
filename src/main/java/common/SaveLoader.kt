/*
 * Saves every converted path through one media store saver on the IO dispatcher, then closes the
 * progress overlay and shows a toast. PDF output goes through savePdf and everything else through
 * saveImage, with the extension stripped of its dot.
 */
package common

import android.widget.Toast
import app.convert2.ImageFolder
import app.convert2.MediaStoreSource
import app.media.MediaStoreSaver
import app.media.MetadataReader
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.activity.DoneActivity
import config.ConvertOptions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The older done screen's save: every converted file goes to the device's pictures or documents. */
class SaveLoader(val activity: DoneActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A failed save tells its error instead of the saved toast.
        val failure = runCatching {
            withContext(Dispatchers.IO) {
                val reader = MetadataReader(activity)
                val saver = MediaStoreSaver(reader, MediaStoreSource(activity), ImageFolder(activity, reader))
                activity.paths.forEachIndexed { index, path ->
                    val name = DoneActivity.buildFileName(activity, index)
                    // Paths are saved in list order, and the first exception ends the loop, so
                    // later paths stay unsaved. With extension ".png", saveImage gets "png".
                    if (ConvertOptions.isPdf) saver.savePdf(path, name) else saver.saveImage(path, name, ConvertOptions.extension.removePrefix("."))
                }
            }
        }.exceptionOrNull()
        // runCatching also catches cancellation, so it is thrown on here; otherwise a cancelled
        // save would still close the overlay and show a toast.
        if (failure is CancellationException) throw failure
        activity.dismissProgressDialog(activity.binding.layoutProgress.view)
        Toast.makeText(activity, if (failure == null) activity.getString(R.string.old_saved) else failure.message.toString(), Toast.LENGTH_SHORT).show()
    }
}
