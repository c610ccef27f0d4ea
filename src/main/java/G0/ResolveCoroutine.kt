package G0

import app.convert.FileUtils2
import com.dravodex.imgconverterpro.activity.ConverterActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The converter's start: pictures handed to it (the intent's stream, clip or data) join the list. */
class ResolveCoroutine(val activity: ConverterActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val uris = FileUtils2.getIntentImageUris(activity.intent).orEmpty() + listOfNotNull(activity.intent.data)
        if (uris.isEmpty()) return
        withContext(Dispatchers.IO) { uris.forEach { ConverterActivity.addPickedFile(activity, it) } }
        ClickListener.showPicked(activity)
    }
}
