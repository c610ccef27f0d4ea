package app.result2

import com.dravodex.imgconverterpro.helper.model.result.ScopedList
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR

/**
 * Passes the flag straight to ResultViewModelR.processList with the arguments reordered.
 */
suspend fun removeResultItemWithFlag(scopedList: ScopedList, resultViewModelR: ResultViewModelR, flag: Boolean) {
    ResultViewModelR.processList(scopedList, resultViewModelR, flag)
}
