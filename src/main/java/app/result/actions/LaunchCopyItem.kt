/*
 * Collects a file flow with copyItem while a lifecycle owner is at least started, and wraps that
 * call in a class that can be launched in a coroutine scope.
 */
package app.result.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import app.holder.IconItemHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * whenStarted holds the block back while the owner is below STARTED and cancels it when the owner
 * is destroyed.
 */
suspend fun LifecycleOwner.launchCopyItem(flow: Flow<File>, holder: IconItemHolder) = whenStarted {
    flow.copyItem(holder)
}

/**
 * Launchable body of [launchCopyItem]: ResultFragment launches it for the progress events.
 */
class LaunchCopyItem(
    private val owner: LifecycleOwner,
    private val flow: Flow<File>,
    completion: Continuation<*>?,
    private val holder: IconItemHolder
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call suspends for as long as copyItem keeps collecting.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        owner.launchCopyItem(flow, holder)
    }
}
