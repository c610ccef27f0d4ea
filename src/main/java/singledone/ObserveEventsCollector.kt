/*
 * A suspend lambda over the single view model. Each invocation calls save on the view model's
 * shared store, passing the view model's isPdf flag and an empty string, and then calls apply,
 * always in that order and with nothing read from the scope.
 */
package singledone

import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched in the view model's scope each time the done screen's view is created: publishes the
 * folder the output is saved in (the screen's subtitle) and reloads the saved export folders,
 * dropping the ones no longer readable.
 */
class ObserveEventsCollector(val viewModel: SingleViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.shared.save(viewModel.isPdf, "")
        viewModel.shared.apply()
    }
}
