/*
 * Hands each flow value, with the entry and fragment, to updateProgressState.
 */
package app.result2

import kotlinx.coroutines.flow.Flow as a_2
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR
import kotlinx.coroutines.flow.collectLatest
import ui.binding.ResultEntry

suspend fun collectResultAction(sharedFlow: a_2<*>, resultEntry: ResultEntry, resultFragmentR: ResultFragmentR) {
    // collectLatest cancels a still-running handler when a newer value arrives.
    sharedFlow.collectLatest { value -> updateProgressState(value, resultEntry, resultFragmentR) }
}
