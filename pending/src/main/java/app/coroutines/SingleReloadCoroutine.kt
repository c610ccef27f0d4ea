package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleViewModel

suspend fun singleReloadCoroutine(model: SingleViewModel) {
    // Clears old output first, then processes the image, then updates output.
    model.clearOutput()
    model.processImage()
    model.updateOutput()
}
