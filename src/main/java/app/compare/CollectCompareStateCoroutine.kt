/*
 * Reruns the compare collector for every emission; the emitted value is ignored, and a newer one
 * cancels an unfinished run.
 */
package app.compare

import com.dravodex.imgconverterpro.ui.multiple.compare.CompareFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.LoadingListBinding

suspend fun collectCompareState(stateFlow: Flow<Any?>, scope: LoadingListBinding, fragment: CompareFragment) {
    stateFlow.collectLatest {
        compareStateCollector(scope, fragment)
    }
}
