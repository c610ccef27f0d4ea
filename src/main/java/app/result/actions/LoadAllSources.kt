/*
 * Emits ShowProgress, loads the two result sources at the same time, joins their lists and hands
 * the joined list to showResults in a separate coroutine; LoadAllSources wraps the call for
 * launch.
 */
package app.result.actions

import app.event.ShowProgress
import androidx.lifecycle.viewModelScope
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadAllSources(model: ResultViewModel): Unit = coroutineScope {
    model.uiEvent.emit(ShowProgress)
    // The two async children run concurrently inside coroutineScope, so this function waits for
    // both of them.
    val result1 = async { loadFirstSource(model) }
    val result2 = async { loadSecondSource(model) }
    // The first source comes first in the joined list: 3 image entries plus 2 PDF entries give 5,
    // with the images at indexes 0 to 2.
    val result = result1.await() + result2.await()
    // showResults is launched in viewModelScope, so loadAllSources returns without waiting for it.
    model.viewModelScope.launch {
        showResults(model, result)
    }
}

/**
 * Launchable body of [loadAllSources]: ResultFragment launches it when its view is created.
 */
class LoadAllSources(
    private val model: ResultViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = loadAllSources(model)
}
