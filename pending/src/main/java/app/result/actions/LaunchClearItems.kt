package app.result.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import app.holder.IconItemHolder
import kotlinx.coroutines.flow.Flow

/**
 * Clearing is collected only while started, following the owner's lifecycle.
 */
suspend fun LifecycleOwner.launchClearItems(flow: Flow<String>, holder: IconItemHolder) = whenStarted {
    flow.clearItems(holder)
}
