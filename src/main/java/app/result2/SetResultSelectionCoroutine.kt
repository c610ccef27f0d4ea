package app.result2

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR
import format.ImageFormat

/**
 * Stores the chosen format, null included, then rebuilds the data for it.
 */
suspend fun setResultSelection(resultViewModelR: ResultViewModelR, imageFormat: ImageFormat?) {
    resultViewModelR.selectedFlow.value = imageFormat
    resultViewModelR.initializeData()
}
