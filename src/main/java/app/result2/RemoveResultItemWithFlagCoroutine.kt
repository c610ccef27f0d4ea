/*
 * Forwards a ScopedList and a flag to ResultViewModelR.processList.
 * RemoveResultItemWithFlagCoroutine captures the arguments so the call can be launched as a
 * coroutine body.
 */
package app.result2

import com.dravodex.imgconverterpro.helper.model.result.ScopedList
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun removeResultItemWithFlag(scopedList: ScopedList, resultViewModelR: ResultViewModelR, flag: Boolean) {
    ResultViewModelR.processList(scopedList, resultViewModelR, flag)
}

/**
 * Launchable body of [removeResultItemWithFlag]: a results row's checkbox hands it to launch
 * (the ToggleItemCoroutine signature).
 */
class RemoveResultItemWithFlagCoroutine(
    private val scopedList: ScopedList,
    private val resultViewModelR: ResultViewModelR,
    completion: Continuation<*>?,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The supplied scope is ignored; the call runs in whatever coroutine launched this body.
     */
    override suspend fun invoke(p1: CoroutineScope) = removeResultItemWithFlag(scopedList, resultViewModelR, flag)
}
