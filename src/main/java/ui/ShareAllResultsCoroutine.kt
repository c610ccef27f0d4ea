/*
 * Shares every item of resultList through the converter's processFiles, passing their Uris.
 * Whether they are PDFs is decided from the first item's name alone, since a reload fills the list
 * with one kind only.
 */
package ui

import com.dravodex.imgconverterpro.activity.ResultActivityR
import com.dravodex.imgconverterpro.helper.model.result.ScopedList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The older results screen's share-all: every file the grid lists. */
class ShareAllResultsCoroutine(val activity: ResultActivityR, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val items = activity.resultList.map { it as ScopedList }
        activity.converter.processFiles(ArrayList(items.map { it.uriPath }), items[0].name.endsWith(".pdf"))
    }
}
