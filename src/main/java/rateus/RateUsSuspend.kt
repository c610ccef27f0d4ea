/*
 * A suspend lambda over a coroutine scope. Each invocation makes a single load call on the store
 * given to the constructor, and does nothing else.
 */
package rateus

import app.rate.RateUsDB
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched on IO each time the home view is created: loads the stored rate-us flag into the
 * store's state, which the done screens read.
 */
class RateUsSuspend(val rateUsDB: RateUsDB, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        rateUsDB.load()
    }
}
