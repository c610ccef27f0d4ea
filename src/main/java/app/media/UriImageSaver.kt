/*
 * Decodes the image at a URI with ImageDecoder and writes it into a new cache file as JPEG at the
 * manager's quality, returning null if any step throws.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

class UriImageSaver(
    private val manager: MediaFileManager,
    private val uri: Uri
) {
    suspend operator fun invoke(): File? {
        return try {
            val source = ImageDecoder.createSource(manager.context.contentResolver, uri)
            val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodeListener())
            val input = manager.createCacheFile("Source")
            FileOutputStream(input).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, manager.jpegQuality, stream)
            }
            // The bitmap is released once its JPEG bytes are written and the stream is closed.
            bitmap.recycle()
            input
        } catch (e: Exception) {
            null
        }
    }
}
