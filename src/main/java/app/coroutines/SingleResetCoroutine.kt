package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the single screen its failure event on every call; nothing else is reset.
 */
suspend fun singleResetCoroutine(model: SingleViewModel) = model.notifyFailure()

/**
 * The block SingleCoroutineExceptionHandler (kind 1) launches: the single screen's failure event.
 */
class SingleResetCoroutine(private val model: SingleViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = singleResetCoroutine(model)
}
