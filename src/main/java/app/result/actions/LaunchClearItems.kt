/*
 * Collects a string flow with clearItems while a lifecycle owner is at least started, and wraps
 * that call in a class that can be launched in a coroutine scope.
 */
package app.result.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import app.holder.IconItemHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * whenStarted holds the block back while the owner is below STARTED and cancels it when the owner
 * is destroyed.
 */
suspend fun LifecycleOwner.launchClearItems(flow: Flow<String>, holder: IconItemHolder) = whenStarted {
    flow.clearItems(holder)
}

/**
 * Launchable body of [launchClearItems]: ResultFragment launches it for the chosen format.
 */
class LaunchClearItems(
    private val owner: LifecycleOwner,
    private val flow: Flow<String>,
    completion: Continuation<*>?,
    private val holder: IconItemHolder
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call suspends until the collection ends.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        owner.launchClearItems(flow, holder)
    }
}
