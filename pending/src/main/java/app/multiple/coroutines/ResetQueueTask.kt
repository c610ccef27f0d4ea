package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import event.ErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ResetQueueTask(model: MultipleViewModel) {
    // send suspends until the events channel accepts this ErrorEvent.
    model.events.send(ErrorEvent())
}

/**
 * The block ErrorHandler launches; Java hands it to launch as the coroutine body.
 */
class ResetQueueTask(val model: MultipleViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ResetQueueTask(model)
    }
}
