/*
 * Conversion works in two layers. convertImages does the file work for any list of images, and
 * ConvertTask gathers the single converter's choices, calls it with one image, then updates the
 * screen. convertImages holds a mutex on the IO dispatcher: it empties the results folder, encodes
 * each image, and for PDF output wraps the encoded pages into one or more PDFs copied back into
 * that folder. ConvertTask switches to the main dispatcher only after the files exist, so screen
 * fields and the progress panel change once the result is final.
 */
package common

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import app.convert.FileUtils
import app.image.compress
import app.image.compressToStream
import app.media.MediaFileManager
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.activity.SingleConverterActivity
import com.dravodex.imgconverterpro.helper.model.Resolution
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList
import config.ConvertOptions
import formats.ImageFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/** How the older converters compress: by the quality bar, to a file size, or at full quality. */
const val BY_QUALITY = 0
const val BY_SIZE = 1
const val ORIGINAL = 2

/** One conversion at a time: each one empties the results folder first. */
private val conversionLock = Mutex()

/** The folder of the last conversion's results, which the done screen lists. */
fun convertedDir(context: Context) = File(context.cacheDir, "Converted")

/**
 * Converts the images at sources into the format of extension (".png", ".pdf"...) with the
 * current version's encoders and PDF tasks, into convertedDir under the given names. PDF output is
 * one PDF of all pages (onePdf) or one per image, protected by the password when it is not
 * blank. Returns the paths of the results.
 */
suspend fun convertImages(
    context: Context, sources: List<String>, names: List<String>, extension: String,
    mode: Int, quality: Int, sizeKb: Int, password: String, onePdf: Boolean
): List<String> = conversionLock.withLock { withContext(Dispatchers.IO) {
    val dir = convertedDir(context)
    // Because the folder is emptied on every call, the mutex keeps a second call from deleting
    // files the first is still writing.
    dir.deleteRecursively()
    dir.mkdirs()
    val isPdf = extension == ".pdf"
    // PDF pages are always encoded as JPEG. Otherwise the entry whose extension matches wins, and
    // an extension with no match, such as .xyz, falls back to JPG.
    val format = if (isPdf) ImageFormat.JPEG else ImageFormat.values().firstOrNull { "." + it.extension == extension } ?: ImageFormat.JPG
    val encoded = sources.mapIndexed { index, source ->
        val bitmap = BitmapFactory.decodeFile(source) ?: throw IllegalArgumentException("Not an image: " + File(source).name)
        // names needs an entry for every source index. PDF pages go to a separate Pages folder, so
        // only finished PDFs land in the results folder.
        val target = File(if (isPdf) File(context.cacheDir, "Pages").apply { mkdirs() } else dir, names[index] + "." + format.extension)
        FileOutputStream(target).use { out ->
            when (mode) {
                BY_SIZE -> compressToStream(bitmap, format, sizeKb)?.writeTo(out)
                ORIGINAL -> bitmap.compress(format, 100, out)
                else -> bitmap.compress(format, quality, out)
            }
        }
        // Each bitmap is freed before the next one is decoded, so only one image's pixels are held
        // at a time.
        bitmap.recycle()
        target.path
    }
    // Non-PDF output ends here, because the encoded files already sit in the results folder under
    // their final names.
    if (!isPdf) return@withContext encoded
    val pdfs = MediaFileManager(context)
    val pages = encoded.map { TaskList(TaskFile(it, "", Resolution(0, 0), ""), TaskFile(it, "", Resolution(0, 0), ""), File(it).name, "", "") }
    // A combined PDF takes the first name; per-image PDFs pair each source with its own page and
    // name.
    val built = if (onePdf) listOf(pdfs.buildPdf(pages, password) to names[0])
    else encoded.mapIndexed { index, page -> pdfs.handlePdf(sources[index], page, password) to names[index] }
    // A null PDF path throws. Each PDF is copied into the results folder as name.pdf, so names
    // ["trip"] gives Converted/trip.pdf under the cache folder.
    built.map { (pdf, name) ->
        File(dir, "$name.pdf").also { FileUtils.instance.copyFile(File(pdf ?: throw IllegalStateException("PDF failed")), it) }.path
    }
} }

/**
 * The single converter's conversion: the picked image in the chosen format, compression and name.
 * Without save or share it only shows the result's size; save opens the done screen, share shares
 * the result.
 */
class ConvertTask(val activity: SingleConverterActivity, val save: Boolean, val share: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val header = activity.binding.tagHeader
        val extension = BaseActivity.getCheckedOption(header.groupFormat)
        // An unchecked group, or any other id, falls back to the quality bar.
        val mode = when (header.sizeGroup.checkedRadioButtonId) {
            R.integer.radioSize -> BY_SIZE
            R.integer.radioOriginal -> ORIGINAL
            else -> BY_QUALITY
        }
        // Only the last extension is cut, so a typed trip.final.png becomes trip.final. A blank
        // field, or one holding just .png, falls back to the picked file's own name.
        val name = activity.getTrimmedFileName().substringBeforeLast('.').ifEmpty { File(activity.selectedFilePath).nameWithoutExtension }
        // onePdf is true and there is a single source, so the list always holds one path and
        // first() takes it.
        val output = convertImages(activity, listOf(activity.selectedFilePath), listOf(name), extension, mode,
            activity.quality, activity.targetSize, header.getPassword.text.toString(), true).first()
        withContext(Dispatchers.Main) {
            activity.outputName = output
            activity.outputFolder = File(output).parent.orEmpty()
            activity.outputMimeType = if (extension == ".pdf") "application/pdf" else "image/*"
            ConvertOptions.title = activity.getString(R.string.old_done_title, 1)
            activity.binding.dialog.labelText.text = activity.getString(R.string.old_output_size, FileUtils.formatSize(File(output).length()))
            activity.dismissProgressDialog(activity.binding.layoutProgress.progress)
            // Save wins when both flags are set. With neither flag, the screen only shows the size
            // line set above.
            when {
                save -> activity.openDoneScreen()
                share -> activity.permissionHelper.processFiles(arrayListOf(output), extension == ".pdf")
            }
        }
    }
}
