/*
 * Stores the chosen ImageFormat, or null, in selectedFlow and then calls initializeData.
 * SetResultSelectionCoroutine wraps the call so it can be launched.
 */
package app.result2

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR
import format.ImageFormat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun setResultSelection(resultViewModelR: ResultViewModelR, imageFormat: ImageFormat?) {
    // A null format clears the choice. deleteSelectedResults reads this value to decide its
    // refresh flag.
    resultViewModelR.selectedFlow.value = imageFormat
    resultViewModelR.initializeData()
}

/**
 * Launchable body of [setResultSelection]: ResultViewModelR.onActionSelected hands it to launch.
 */
class SetResultSelectionCoroutine(
    private val resultViewModelR: ResultViewModelR,
    private val imageFormat: ImageFormat?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = setResultSelection(resultViewModelR, imageFormat)
}
