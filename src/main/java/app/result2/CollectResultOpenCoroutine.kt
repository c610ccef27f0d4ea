/*
 * Hands each flow value, with the entry and fragment, to updateSortLabel.
 */
package app.result2

import kotlinx.coroutines.flow.Flow as a_2
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR
import kotlinx.coroutines.flow.collectLatest
import ui.binding.ResultEntry

suspend fun collectResultOpen(sharedFlow: a_2<*>, resultEntry: ResultEntry, resultFragmentR: ResultFragmentR) {
    // A newer value cancels any unfinished call for the older one.
    sharedFlow.collectLatest { value -> updateSortLabel(value, resultEntry, resultFragmentR) }
}
