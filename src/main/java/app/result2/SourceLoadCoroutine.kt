package app.result2

import app.convert.FileUtils2
import app.convert2.PicturesQueryCoroutine
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SourceLoadCoroutine(private val viewModel: ResultViewModelR) {
    /**
     * Runs the pictures query on Dispatchers.IO so storage reads never block the caller's thread.
     */
    suspend fun load() = viewModel.scopedStorage.let { withContext(Dispatchers.IO + FileUtils2.exceptionHandler) { PicturesQueryCoroutine(it).query() } }
}
