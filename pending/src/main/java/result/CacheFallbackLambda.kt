package result

import com.dravodex.imgconverterpro.helper.model.result.ResultList
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel
import app.convert.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Coroutine body that clears every pending result: each file is deleted, its task cancelled and it
 * is dropped from the selection, then the list is reloaded.
 */
class CacheFallbackLambda(
    val viewModel: ResultViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> =
        CacheFallbackLambda(viewModel, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        create(p1, p2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        m2.g_2.a0(viewModel.pendingState.value).map { media: ResultList ->
            FileUtils.deleteFile(media.path, false)
            val path = media.path
            viewModel.taskUtil.cancel(path)
            // A selection of exactly one item is emptied outright, while larger selections keep
            // every entry not equal to this media.
            viewModel.selectionState.update { selected: List<ResultList> ->
                if (selected.size == 1) emptyList() else selected.filter { it != media }
            }
        }
        // Reload runs after the loop, so it sees the files as already deleted and deselected.
        viewModel.reload()
        ResultViewModel.queryItems(viewModel)

        return Unit
    }
}
