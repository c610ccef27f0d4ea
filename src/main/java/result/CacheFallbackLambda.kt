package result

import com.dravodex.imgconverterpro.helper.model.result.ResultList
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel
import app.convert.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Coroutine body that clears every pending result: each file is deleted, the media scanner is told
 * of its path and it is dropped from the list, then the list is reloaded.
 */
class CacheFallbackLambda(
    val viewModel: ResultViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        (viewModel.pendingState.value as List<ResultList>).toList().map { media: ResultList ->
            FileUtils.deleteFile(media.path, false)
            val path = media.path
            viewModel.taskUtil.cancel(path)
            // A selection of exactly one item is emptied outright, while larger selections keep
            // every entry not equal to this media.
            (viewModel.selectionState as MutableStateFlow<List<ResultList>>).update { selected: List<ResultList> ->
                if (selected.size == 1) emptyList() else selected.filter { it != media }
            }
        }
        // Reload runs after the loop, so it sees the files as already deleted and deselected.
        viewModel.reload()
        suspendCoroutineUninterceptedOrReturn<Unit> { ResultViewModel.queryItems(viewModel, it) }

        return Unit
    }
}
