/*
 * Creates a "Crop" cache file, records it in c_2.f and passes its Uri to plan.
 */
package app.media

import android.net.Uri
import com.bumptech.glide.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CropTask(
    private val repository: MediaFileManager,
    private val plan: (Uri?) -> Unit
) {
    suspend fun execute() {
        val file = repository.createCacheFile("Crop")
        c_2.f = file
        val source = repository.helper.getUri(file)
        // plan runs on the main dispatcher and may receive a null Uri.
        withContext(Dispatchers.Main) { plan(source) }
    }
}
