package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import event.ErrorEvent

suspend fun ResetQueueTask(model: MultipleViewModel) {
    // send suspends until the events channel accepts this ErrorEvent.
    model.events.send(ErrorEvent())
}
