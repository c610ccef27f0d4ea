/*
 * Keeps settings in step with flow while owner is at least STARTED: invoke forwards to the private
 * function, whose collection is cancelled when the owner stops and begins again, with a new
 * handler, when the owner starts.
 */
package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.binding.SettingsFormBinding

private suspend fun ResizeSettingsOwnerCollector(owner: LifecycleOwner, flow: Flow<Any?>, settings: SettingsFormBinding) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels an unfinished handler call when a newer value comes.
        flow.collectLatest(CheckboxUpdater(null, settings))
    }
}

/**
 * The block MultipleResizeDialog launches; Java hands it to launch as the coroutine body.
 */
class ResizeSettingsOwnerCollector(val owner: LifecycleOwner, val flow: Flow<Any?>, completion: Continuation<*>?, val settings: SettingsFormBinding) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ResizeSettingsOwnerCollector(owner, flow, settings)
    }
}
