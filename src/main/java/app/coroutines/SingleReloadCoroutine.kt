package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun singleReloadCoroutine(model: SingleViewModel) {
    // Clears old output first, then processes the image, then updates output.
    model.clearOutput()
    model.processImage()
    model.updateOutput()
}

/**
 * The block DialogClickListener launches when the PDF password is set: Java hands it to launch as
 * the coroutine body, which runs singleReloadCoroutine.
 */
class SingleReloadCoroutine(val model: SingleViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        singleReloadCoroutine(model)
    }
}
