/*
 * Removes an item from the list in messageFlow atomically, then calls initializeData.
 */
package app.result2

import com.dravodex.imgconverterpro.helper.model.result.ScopedList
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR

suspend fun removeResultItem(resultViewModelR: ResultViewModelR, itemToRemove: ScopedList) {
    // If another writer changed the list after it was read, compareAndSet fails and the loop
    // rereads the list and retries.
    while (true) {
        val stateFlow = resultViewModelR.messageFlow
        val currentList = stateFlow.value
        // With a single entry left the list is cleared outright
        val newList = if (currentList.size == 1) {
            emptyList<ScopedList>()
        } else {
            currentList.filter { it != itemToRemove }
        }
        if (stateFlow.compareAndSet(currentList, newList)) {
            // initializeData runs only after the new list has been stored.
            resultViewModelR.initializeData()
            return
        }
    }
}
