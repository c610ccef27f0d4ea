/*
 * Runs collectResultOpen whenever the owner is at least STARTED. repeatOnLifecycle cancels
 * collection when the state drops below that, restarts it on return, and suspends until the owner
 * is destroyed.
 */
package app.result2

import kotlinx.coroutines.flow.Flow as a_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR
import ui.binding.ResultEntry

suspend fun launchResultOpen(lifecycleOwner: LifecycleOwner, sharedFlow: a_2<*>, resultEntry: ResultEntry, resultFragmentR: ResultFragmentR) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectResultOpen(sharedFlow, resultEntry, resultFragmentR) }
}
