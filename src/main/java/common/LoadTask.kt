/*
 * Runs when the converter opens. It writes the current quality and size values into the header,
 * and only if the intent carries a Uri does it load that file on the IO dispatcher before showing
 * its details.
 */
package common

import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.activity.SingleConverterActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The single converter's start: the bars' values show, and an image handed on by the home screen
 * (the intent's data) is loaded and shown.
 */
class LoadTask(val activity: SingleConverterActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.binding.tagHeader.modeButton.text = activity.getString(R.string.old_quality_value, activity.quality)
        activity.binding.tagHeader.clearButton.text = activity.getString(R.string.old_size_value, activity.targetSize)
        val uri = activity.intent.data ?: return
        withContext(Dispatchers.IO) { SingleConverterActivity.loadSelectedFile(activity, uri) }
        // File info shows only when loading produced a path.
        if (activity.selectedPath != null) SingleConverterActivity.showFileInfo(activity)
    }
}
