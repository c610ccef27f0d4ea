package G0

import com.dravodex.imgconverterpro.activity.ConverterActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The converter's conversion again after an option changed while results show; with the
 * save-when-done box the results then go to the done screen, which saves them.
 */
class ConvertCoroutine(val activity: ConverterActivity, val saveWhenDone: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (convertPicked(activity) && saveWhenDone) finishConversion(activity, false)
    }
}
