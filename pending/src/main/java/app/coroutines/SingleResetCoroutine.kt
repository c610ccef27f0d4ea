package app.coroutines

import app.event.ErrorEvent
import com.dravodex.imgconverterpro.ui.single.SingleViewModel

/**
 * Sends a fresh ErrorEvent on every call; nothing else is reset.
 */
suspend fun singleResetCoroutine(model: SingleViewModel) = model.events.send(ErrorEvent())
