package app.picker

import android.net.Uri
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Imports a URI list in parallel within [scope], optionally waits one second,
 * sorts the resulting state back into caller order, and then runs
 * [onReadyContinuation] on the main thread.
 */
internal suspend fun PickerFragment.uriListImporter(
    scope: CoroutineScope,
    uris: List<Uri>,
    delay: Boolean
) {
    // Every URI loads concurrently, and awaitAll rethrows the first failure, which skips the sort
    // and the continuation.
    uris.map {
        scope.async { pickedUriLoader(it) }
    }.awaitAll()

    if (delay) kotlinx.coroutines.delay(1000)

    try {
        // Finished loads append in completion order, so entries are re-sorted by their index in
        // uris; duplicate URIs keep the last index.
        val uriOrder = uris.mapIndexed { index, uri ->
            uri.toString() to index
        }.toMap()
        pickListFlow.update {
            it.sortedWith(compareBy { pick -> uriOrder[pick.pickedUri] })
        }
    } catch (_: Exception) {
    }

    withContext(Dispatchers.Main) { onReadyContinuation() }
}
