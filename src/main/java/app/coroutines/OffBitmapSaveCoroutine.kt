package app.coroutines

import android.graphics.Bitmap
import app.convert.FileUtils
import app.error.SaveException
import app.image.compress
import kotlinx.coroutines.Dispatchers
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

suspend fun offBitmapSaveCoroutine(model: SingleViewModel, bitmap: Bitmap) {
    // Any exception, including SaveException, ends in onSaveFailed instead of propagating.
    try {
        val filePath = model.pathProvider.createPath("compressOff", model.getFileNamePrefix())
        // Compression is off, so the image is encoded at full quality.
        val format = model.format
        // Encoding runs on the IO dispatcher before anything is written to disk.
        val bos = withContext(Dispatchers.IO) {
            ByteArrayOutputStream().also { bitmap.compress(format, 100, it) }
        }
        FileOutputStream(filePath).use {
            it.write(bos.toByteArray())
            it.flush()
            it.close()
        }

        // Only a file recognised as an image is passed to onFileSaved.
        if (!FileUtils.isImageFile(filePath)) {
            throw SaveException("handleOffTask --> $filePath $bitmap ")
        }

        model.onFileSaved(filePath)
    } catch (connot: Exception) {
        model.onSaveFailed()
    }
}
