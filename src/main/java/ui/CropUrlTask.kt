/*
 * Downloads a picture from a typed address into the cache's Downloads folder on the IO dispatcher.
 * It then hands the local file's Uri to CropResultCallback.open as if the file had been picked.
 */
package ui

import android.net.Uri
import com.dravodex.imgconverterpro.activity.CropActivity
import java.io.File
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The crop screen's address source: the picture at the address is fetched, then opened as a picked one. */
class CropUrlTask(val activity: CropActivity, val address: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val file = withContext(Dispatchers.IO) {
            // The name is the last path segment with any query removed, so .../cat.png?size=2
            // gives cat.png, and an address ending in a slash gives image.jpg. A file of the same
            // name already in the folder is overwritten, because outputStream truncates it.
            val name = address.substringAfterLast('/').substringBefore('?').ifEmpty { "image.jpg" }
            File(File(activity.cacheDir, "Downloads").apply { mkdirs() }, name).also { target ->
                URL(address).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            }
        }
        CropResultCallback.open(activity, Uri.fromFile(file))
    }
}
