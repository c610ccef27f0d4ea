package helpers

import android.widget.Toast
import app.bitmap.decodeScaledBitmap
import app.convert2.ImageFolder
import app.convert2.MediaStoreSource
import app.image.compress
import app.media.MediaStoreSaver
import app.media.MetadataReader
import app.resize.FitType
import bindings.TagResizerBinding
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.activity.ResizerActivity
import formats.ImageFormat
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layouts.LayoutProgressBinding
import n1.CoroutineLauncher
import l1.ViewBinder

/** Starts the resize of the picked pictures, unless one runs or a size is missing. */
fun resizeImages(activity: ResizerActivity) {
    val options = activity.binding.callTagResizer as TagResizerBinding
    val width = options.adjustWidthEdit.text.toString().toDoubleOrNull()
    val height = options.adjustHeightEdit.text.toString().toDoubleOrNull()
    if (width == null || height == null || width <= 0 || height <= 0) {
        Toast.makeText(activity, R.string.old_resize_size_first, Toast.LENGTH_SHORT).show()
        return
    }
    if (activity.isProcessing) return
    activity.isProcessing = true
    activity.showProgressDialog((activity.binding.layoutProgress as LayoutProgressBinding).progress!!)
    CoroutineLauncher.launch(ViewBinder.lifecycleScope(activity), activity.backgroundDispatcher,
        ResizeImagesCoroutine(activity, width, height, options.percent.isChecked, null), 2)
}

/**
 * Resizes each picked picture: by the percent of its own size, or to the pixel width and height
 * (the height by its own ratio with keep aspect on), as PNG or JPEG at the chosen quality (80 with
 * Auto), saved to the device's pictures; then the screen closes.
 */
class ResizeImagesCoroutine(
    val activity: ResizerActivity, val width: Double, val height: Double, val percent: Boolean, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val options = activity.binding.callTagResizer as TagResizerBinding
        val format = if (activity.type == "png") ImageFormat.PNG else ImageFormat.JPEG
        val quality = if (options.autoRadioButton.isChecked) 80 else activity.quality.toIntOrNull() ?: 80
        val keepAspect = options.aspectCheckBox.isChecked
        val count = withContext(Dispatchers.IO) {
            val dir = File(activity.cacheDir, "Resized").apply { deleteRecursively(); mkdirs() }
            val reader = MetadataReader(activity)
            val saver = MediaStoreSaver(reader, MediaStoreSource(activity), ImageFolder(activity, reader))
            activity.selectedImageList.forEach { image ->
                val w0 = image.width.toDouble()
                val h0 = image.height.toDouble()
                val w = if (percent) w0 * width / 100 else width
                val h = if (percent) h0 * height / 100 else if (keepAspect) width * h0 / w0 else height
                val bitmap = decodeScaledBitmap(File(image.path), Math.round(w).toInt(), Math.round(h).toInt(), FitType.FIT_EXACT)
                val name = File(image.name).nameWithoutExtension + "_" + bitmap.width + "x" + bitmap.height + "." + format.extension
                val target = File(dir, name)
                FileOutputStream(target).use { bitmap.compress(format, quality, it) }
                bitmap.recycle()
                saver.saveImage(target.path, name, format.extension)
            }
            activity.selectedImageList.size
        }
        activity.isProcessing = false
        activity.dismissProgressDialog((activity.binding.layoutProgress as LayoutProgressBinding).progress!!)
        Toast.makeText(activity, activity.getString(R.string.old_resize_saved, count), Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
