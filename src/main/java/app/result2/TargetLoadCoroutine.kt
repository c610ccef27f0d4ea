/*
 * Runs TargetQueryCoroutine on the view model's scoped storage, on Dispatchers.IO with
 * FileUtils2.exceptionHandler added to the context, and returns what the query returns.
 */
package app.result2

import app.convert.FileUtils2
import app.convert2.TargetQueryCoroutine
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TargetLoadCoroutine(private val viewModel: ResultViewModelR) {
    suspend fun load() = viewModel.scopedStorage.let { withContext(Dispatchers.IO + FileUtils2.exceptionHandler) { TargetQueryCoroutine(it).query() } }
}
