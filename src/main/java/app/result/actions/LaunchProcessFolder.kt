/*
 * Collects a file flow with processFolder while a lifecycle owner is at least started, passing the
 * holder and the ResultFragment along; a LaunchedBlock subclass carries that call.
 */
package app.result.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import app.coroutines.LaunchedBlock
import app.holder.IconItemHolder
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * whenStarted holds the collection back below STARTED and cancels it on destroy; the fragment goes
 * straight through to processFolder.
 */
suspend fun LifecycleOwner.launchProcessFolder(flow: Flow<File>, holder: IconItemHolder, fragment: ResultFragment) = whenStarted {
    flow.processFolder(holder, fragment)
}

/**
 * Launchable body of [launchProcessFolder]: ResultFragment launches it for the selection.
 */
class LaunchProcessFolder(
    flow: Flow<File>,
    holder: IconItemHolder,
    owner: LifecycleOwner,
    fragment: ResultFragment,
    completion: Continuation<*>?
) : LaunchedBlock({ owner.launchProcessFolder(flow, holder, fragment) })
