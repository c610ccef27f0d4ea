/*
 * Collects through collectResultRemove only while the owner is at least STARTED, cancelling below
 * that state and restarting on return.
 */
package app.result2

import kotlinx.coroutines.flow.Flow as a_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.ResultEntry

suspend fun launchResultRemove(lifecycleOwner: LifecycleOwner, sharedFlow: a_2<*>, resultEntry: ResultEntry?) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectResultRemove(sharedFlow, resultEntry) }
}
