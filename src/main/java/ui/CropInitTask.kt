/*
 * A suspend lambda that sets the crop screen's option controls from the activity's state. The
 * format is always reset to the original, the name type follows isAutoName, and the EXIF switch
 * follows keepExif.
 */
package ui

import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.activity.CropActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The crop screen's start: its options show the screen's starting choices (original format, generated name, EXIF kept). */
class CropInitTask(val activity: CropActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // RadioGroup.check notifies the group's change listener, so when CropRadioGroupListener is
        // attached, outputFormat and isAutoName are updated through it as well.
        activity.binding.groupFormat.check(R.id.radio_original)
        activity.binding.groupNameType.check(if (activity.isAutoName) R.id.radio_auto_generated else R.id.radio_custom)
        activity.binding.exifSwitch.isChecked = activity.keepExif
    }
}
