package app.multiple.coroutines

import android.graphics.Bitmap
import app.image.compressToStream
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import java.io.FileOutputStream

/**
 * Saves [bitmap] to a "Specific" cache file and returns its path.
 *
 * Compresses the bitmap using the value of [MultipleViewModel.widthState].
 * Returns an empty `String` if saving fails.
 */
suspend fun saveSpecificBitmap(viewModel: MultipleViewModel, bitmap: Bitmap) = try {
    val path = viewModel.paths.createCacheFilePath("Specific", viewModel.outputName())
    // The width slider value is truncated to an Int before being passed as the compression target.
    val width = viewModel.widthState.value.toInt()

    // A null stream from compressToStream fails at the !! below, which the catch turns into an
    // empty path.
    val outputStream = compressToStream(bitmap, viewModel.compressFormat(), width)

    FileOutputStream(path).use { fileOutputStream ->
        fileOutputStream.write(outputStream!!.toByteArray())
        fileOutputStream.flush()
        fileOutputStream.close()
    }

    path

} catch (e: Exception) {
    ""
}
