/*
 * Runs collectPdfs on the model's legacyStorage on the IO dispatcher, with FileUtils2's exception
 * handler added to the context, and returns the list.
 */
package app.result.actions

import app.convert.FileUtils2
import app.convert2.collectPdfs
import com.dravodex.imgconverterpro.helper.model.result.ResultList
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSecondSource(model: ResultViewModel): List<ResultList> = withContext(Dispatchers.IO + FileUtils2.exceptionHandler) {
    model.legacyStorage.collectPdfs()
}
