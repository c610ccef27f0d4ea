package app.result.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import app.holder.IconItemHolder
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Collection only runs while started and is suspended when the lifecycle drops below that.
 */
suspend fun LifecycleOwner.launchCopyItem(flow: Flow<File>, holder: IconItemHolder) = whenStarted {
    flow.copyItem(holder)
}
