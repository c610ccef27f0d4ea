package app.result2

import android.net.Uri
import app.event.LoadingEvent
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR

/**
 * Wraps a tree URI string and lists its children into the view model.
 */
class UriLoadCoroutine(private val viewModel: ResultViewModelR, private val uriString: String) {
    suspend fun load() {
        // Loading is announced before listing, so progress shows while the tree is read.
        viewModel.eventFlow.emit(LoadingEvent)
        val targetUri = Uri.parse(uriString)
        val items = viewModel.safStorage.listChildren(targetUri)
        viewModel.updateItems(items)
    }
}
