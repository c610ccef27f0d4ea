package app.multiple.coroutines

import android.graphics.Bitmap
import app.image.compress
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import java.io.FileOutputStream

/**
 * Saves [bitmap] to a "Destination" cache file and returns its path.
 *
 * Writes [bitmap] via [Bitmap.compress] with a quality of 101 minus
 * [MultipleViewModel.thumbnailSizeState]; a null [bitmap] leaves the file empty.
 * Returns an empty `String` if saving fails.
 */
suspend fun saveBitmapToFile(viewModel: MultipleViewModel, bitmap: Bitmap?) = try {
    val subName = viewModel.paths.createCacheFilePath("Destination", viewModel.outputName())

    // The file is created even when bitmap is null, so a zero-length file path is returned rather
    // than "".
    FileOutputStream(subName).use { fileOutputStream ->
        bitmap?.compress(
            viewModel.compressFormat(),
            101 - viewModel.thumbnailSizeState.value.toInt(),
            fileOutputStream
        )
    }

    subName
} catch (e: Exception) {
    ""
}
