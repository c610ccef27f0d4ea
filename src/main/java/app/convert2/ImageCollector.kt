/*
 * Collects image files from source's pictures directory, in the order
 * ImageFolder.listFilesNewestFirst returns them, into ResultList entries without a bitmap. Each
 * entry's Uri comes from source.prefs.getUri.
 */
package app.convert2

import android.net.Uri
import com.dravodex.imgconverterpro.helper.model.result.ResultList
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.Locale

class ImageCollector(private val source: ImageFolder) : suspend (CoroutineScope) -> List<ResultList> {

    override suspend fun invoke(coroutineScope: CoroutineScope): List<ResultList> {
        val imageResults = mutableListOf<ResultList>()

        // The continuation goes straight to getPicturesDir, which returns the directory or resumes
        // later.
        val imageFiles = ImageFolder.listFilesNewestFirst(source, suspendCoroutineUninterceptedOrReturn<File> { source.getPicturesDir(it) })
        imageFiles.forEach { imageResult->
            val uriPath=imageResult.absolutePath
            // only files with a supported image extension are collected
            val extension = uriPath.substringAfterLast('.', "").lowercase(Locale.ROOT)
            // Matching ignores case, so "a.JPG" is kept. A name without a dot gives "" and is
            // dropped.
            if (listOf("jpg", "jpeg", "png", "gif", "bmp", "webp").contains(extension)) {

                val name = try {
                    // For a plain path the last segment is the file name: "/x/c.png" gives
                    // "c.png".
                    Uri.parse(uriPath).lastPathSegment
                } catch (e: Exception) {
                    null
                } ?: "unknown"
                val imageUri = source.prefs.getUri(File(uriPath))
                imageResults.add(ResultList(uriPath, name, imageUri, null))
            }
        }

        return imageResults.toList()
    }
}
