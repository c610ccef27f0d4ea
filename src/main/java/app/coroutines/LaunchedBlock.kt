/*
 * Ignores the CoroutineScope argument and just awaits body, so failures and cancellation inside
 * body reach the launching coroutine unchanged.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * A block that a screen's Java code hands to launch as the coroutine body (the Function2 that
 * launch takes): it runs the screen's suspend call.
 */
open class LaunchedBlock(private val body: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = body()
}
