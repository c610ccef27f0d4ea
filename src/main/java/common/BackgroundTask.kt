/*
 * Constructing a com.lowagie Document and then dropping it makes that library's classes load when
 * this task runs, not when the first real PDF is built.
 */
package common

import com.lowagie.text.Document
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The single converter's second start task: it loads the PDF engine, so the first PDF does not
 * wait for it.
 */
class BackgroundTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        Document()
    }
}
