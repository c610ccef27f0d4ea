/*
 * Copies the content behind a URI into a new cache file, first as raw bytes through file channels
 * and, if that fails, by decoding it as an image and re-encoding it as JPEG; any other failure
 * yields null.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class ContentUriCopier(
    private val manager: MediaFileManager,
    private val uri: Uri
) {
    suspend operator fun invoke(): File? {
        return try {
            // A null descriptor from the resolver makes the whole call return null.
            manager.context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                val fd = pfd.fileDescriptor
                try {
                    val input = manager.createCacheFile("Source")
                    FileInputStream(fd).channel.use { src ->
                        FileOutputStream(input).channel.use { dst ->
                            try {
                                src.transferTo(0, src.size(), dst)
                            } catch (e: Exception) {
                                // Runs when transferTo throws, copying the same byte range through
                                // the destination channel instead.
                                dst.transferFrom(src, 0, src.size())
                            }
                        }
                    }
                    input
                } catch (e: Exception) {
                    // Raw copy failed: decode the image and write it out as JPEG instead
                    val output = manager.createCacheFile("Source")
                    FileOutputStream(output).use { stream ->
                        val bitmap = BitmapFactory.decodeFileDescriptor(fd)
                        // If the data cannot be decoded, bitmap is null, nothing is written, and
                        // the empty file is still returned.
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, manager.jpegQuality, stream)
                        bitmap?.recycle()
                    }
                    output
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
