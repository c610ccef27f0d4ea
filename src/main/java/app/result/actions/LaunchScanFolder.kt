/*
 * Collects a flow of result-list batches with scanFolderTask while a lifecycle owner is at least
 * started, passing the holder and the ResultFragment along; a LaunchedBlock subclass carries that
 * call.
 */
package app.result.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import app.coroutines.LaunchedBlock
import app.holder.IconItemHolder
import com.dravodex.imgconverterpro.helper.model.result.ResultList
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * whenStarted holds the collection back below STARTED and cancels it on destroy; each emitted
 * MutableList goes to scanFolderTask.
 */
suspend fun LifecycleOwner.launchScanFolder(flow: Flow<MutableList<ResultList>>, holder: IconItemHolder, fragment: ResultFragment) = whenStarted {
    flow.scanFolderTask(holder, fragment)
}

/**
 * Launchable body of [launchScanFolder]: ResultFragment launches it for the shown list.
 */
class LaunchScanFolder(
    flow: Flow<MutableList<ResultList>>,
    holder: IconItemHolder,
    owner: LifecycleOwner,
    fragment: ResultFragment,
    completion: Continuation<*>?
) : LaunchedBlock({ owner.launchScanFolder(flow, holder, fragment) })
