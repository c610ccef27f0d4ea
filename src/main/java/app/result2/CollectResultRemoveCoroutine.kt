/*
 * Hands each flow value, with the possibly null entry, to updateFormatChecks; a newer value
 * cancels an unfinished call.
 */
package app.result2

import kotlinx.coroutines.flow.Flow as a_2
import kotlinx.coroutines.flow.collectLatest
import ui.binding.ResultEntry

suspend fun collectResultRemove(sharedFlow: a_2<*>, resultEntry: ResultEntry?) {
    sharedFlow.collectLatest { value -> updateFormatChecks(value, resultEntry) }
}
