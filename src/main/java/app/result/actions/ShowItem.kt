package app.result.actions

import app.format.ImageFormat
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel

suspend fun showItem(model: ResultViewModel, item: ImageFormat) {
    // The format is set first so queryItems filters with the new value.
    model.formatState.value = item
    ResultViewModel.queryItems(model)
}
