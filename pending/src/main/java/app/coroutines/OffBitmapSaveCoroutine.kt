package app.coroutines

import android.graphics.Bitmap
import app.convert.FileUtils
import app.error.SaveException
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

suspend fun offBitmapSaveCoroutine(model: SingleViewModel, bitmap: Bitmap) {
    // Any exception, including SaveException, ends in onSaveFailed instead of propagating.
    try {
        val filePath = model.pathProvider.createPath("compressOff", model.getFileNamePrefix())
        // The value passed to compress is the task file's size from fileSizeKb, not targetQuality.
        val size = FileUtils.fileSizeKb(model.getTaskFile().path)
        val format = model.getCompressFormat()
        // Encoding runs on the F2.U_2.b() context before anything is written to disk.
        val bos = withContext(F2.U_2.b()) {
            ByteArrayOutputStream().also { bitmap.compress(format, size, it) }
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
