// PicturesQueryCoroutine is a Java coroutine body (SuspendLambda), handed to withContext as a block.
@file:Suppress("CAST_NEVER_SUCCEEDS")

package app.result2

import app.convert.FileUtils2
import app.convert2.PicturesQueryCoroutine
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR
import com.dravodex.imgconverterpro.helper.model.result.ScopedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SourceLoadCoroutine(private val viewModel: ResultViewModelR) {
    /**
     * Gives the view model's scoped storage to PicturesQueryCoroutine and casts it to a suspend
     * CoroutineScope block returning List<ScopedList>. withContext runs that block on
     * Dispatchers.IO combined with FileUtils2.ioContext and returns its list.
     */
    suspend fun load() = viewModel.scopedStorage.let { withContext(Dispatchers.IO + FileUtils2.ioContext, PicturesQueryCoroutine(it, null) as suspend CoroutineScope.() -> List<ScopedList>) }
}
