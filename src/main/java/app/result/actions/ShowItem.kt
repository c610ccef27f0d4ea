/*
 * Stores the chosen format in formatState and then suspends on ResultViewModel.queryItems;
 * ShowItem wraps this so it can be launched.
 */
package app.result.actions

import app.format.ImageFormat
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun showItem(model: ResultViewModel, item: ImageFormat?) {
    model.formatState.value = item
    // queryItems gets this coroutine's continuation; if it returns COROUTINE_SUSPENDED, showItem
    // waits until it resumes.
    suspendCoroutineUninterceptedOrReturn<Unit> { ResultViewModel.queryItems(model, it) }
}

/**
 * Launchable body of [showItem]: ResultViewModel.setFormat hands it to launch.
 */
class ShowItem(
    private val model: ResultViewModel,
    private val item: ImageFormat?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = showItem(model, item)
}
