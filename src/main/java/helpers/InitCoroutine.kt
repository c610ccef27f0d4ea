package helpers

import bindings.TagResizerBinding
import com.dravodex.imgconverterpro.activity.ResizerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The resizer's start: quality 80 and JPEG are chosen, keep aspect follows the screen's setting,
 * the size fields show their focus by their tint, and from now on one size field sets the other.
 */
class InitCoroutine(val activity: ResizerActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val options = activity.binding.callTagResizer as TagResizerBinding
        options.qualitySeekBar.progress = 80
        activity.quality = "80"
        options.qualityText.text = activity.getString(com.dravodex.imgconverterpro.R.string.old_quality_value, 80)
        ClickListener(activity, 17).onClick(options.jpegRadioButton)
        options.aspectCheckBox.isChecked = activity.maintainAspectRatio
        for (edit in listOf(options.adjustWidthEdit, options.adjustHeightEdit)) {
            edit.setOnFocusChangeListener { _, hasFocus -> activity.tintEditText(edit, hasFocus) }
        }
        activity.isAdjustingText = false
    }
}
