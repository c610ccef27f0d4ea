/*
 * Lists the children of a document URI given as a string and replaces the view model's items with
 * them, after first emitting LoadingEvent.
 */
package app.result2

import android.net.Uri
import app.event.LoadingEvent
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UriLoadCoroutine(private val viewModel: ResultViewModelR, private val uriString: String) : suspend (CoroutineScope) -> Unit {

    // The folder chooser launches it with a trailing continuation.
    constructor(viewModel: ResultViewModelR, uriString: String, completion: Continuation<*>?) : this(viewModel, uriString)

    /**
     * The given scope is not used. Launching this block and calling load directly do the same
     * thing.
     */
    override suspend fun invoke(p1: CoroutineScope) = load()

    suspend fun load() {
        viewModel.eventFlow.emit(LoadingEvent)
        val targetUri = Uri.parse(uriString)
        val items = viewModel.safStorage.listChildren(targetUri)
        viewModel.updateItems(items)
    }
}
