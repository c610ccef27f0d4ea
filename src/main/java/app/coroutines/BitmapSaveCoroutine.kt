/*
 * Saves a bitmap for the single screen: encodes it on the IO dispatcher at the target quality and
 * format, writes the bytes to a new path, checks the file is an image, then reports to the model.
 */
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

suspend fun bitmapSaveCoroutine(model: SingleViewModel, bitmap: Bitmap) {
    try {
        val filePath = model.pathProvider.createPath("Specific", model.getFileNamePrefix())
        val size = model.targetQuality.value
        val format = model.format
        // Compression runs on the IO dispatcher; only the encoded bytes come back.
        val bos = withContext(Dispatchers.IO) {
            ByteArrayOutputStream().also { bitmap.compress(format, size, it) }
        }
        FileOutputStream(filePath).use {
            it.write(bos.toByteArray())
            it.flush()
            it.close()
        }
        val isImage = FileUtils.isImageFile(filePath)
        if (!isImage) throw SaveException("handleFileSizeTask  --> $filePath  $bitmap ")
        model.onFileSaved(filePath)
    } catch (connot: Exception) {
        model.onSaveFailed()
    }
}
