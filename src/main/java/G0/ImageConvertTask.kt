package G0

import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.activity.ConverterActivity
import J0.TagMainConverterBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The converter's second start task: the quality and size bars show their values. */
class ImageConvertTask(val activity: ConverterActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val options = activity.binding.tagMainConverter as TagMainConverterBinding
        options.option.text = activity.getString(R.string.old_quality_value, options.seekBarQuilty.progress)
        options.spinnerPX.text = activity.getString(R.string.old_size_value, options.seekBarQuilty2.progress)
    }
}
