package app.result.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import app.holder.IconItemHolder
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Runs processFolder only while the owner is started; the suspend call returns after the flow
 * completes.
 */
suspend fun LifecycleOwner.launchProcessFolder(flow: Flow<File>, holder: IconItemHolder, fragment: ResultFragment) = whenStarted {
    flow.processFolder(holder, fragment)
}

/**
 * Launchable body of [launchProcessFolder]: ResultFragment launches it for the selection.
 */
class LaunchProcessFolder(
    private val flow: Flow<File>,
    private val holder: IconItemHolder,
    private val owner: LifecycleOwner,
    private val fragment: ResultFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.launchProcessFolder(flow, holder, fragment)
    }
}
