package app.multiple.coroutines

import android.graphics.Bitmap
import app.convert.FileUtils
import app.image.compress
import app.image.compressToStream
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import java.io.FileOutputStream

/**
 * Saves a compressed [bitmap] to a "compressOff" cache file and returns its path.
 *
 * For non-WebP formats compresses the bitmap using a value derived from [size];
 * for WebP writes the file via [Bitmap.compress] at quality 100.
 * Returns an empty `String` if saving fails.
 */
suspend fun saveCompressedBitmap(
    bitmap: Bitmap,
    viewModel: MultipleViewModel,
    size: String
) = try {
    val path = viewModel.paths.createCacheFilePath("compressOff", viewModel.outputName())
    // WebP is detected by the output name containing "webp", so the name must carry that extension
    // text.
    val isWebP = viewModel.outputName().contains("webp")

    if (!isWebP) {
        // Only the non-WebP branch uses the size target; WebP output ignores size and is written
        // at quality 100.
        val fileSize = FileUtils.fileSizeKb(size)

        val outputStream = compressToStream(bitmap, viewModel.compressFormat(), fileSize)

        FileOutputStream(path).use { fileOutputStream ->
            fileOutputStream.write(outputStream!!.toByteArray())
            fileOutputStream.flush()
            fileOutputStream.close()
        }
    } else {
        FileOutputStream(path).use { fileOutputStream ->
            bitmap.compress(viewModel.compressFormat(), 100, fileOutputStream)
        }
    }

    path

} catch (e: Exception) {
    ""
}
