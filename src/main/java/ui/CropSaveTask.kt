/*
 * Runs the crop screen's save as a suspend block. It picks the output extension and base name from
 * the activity's state and converts the file at preference.croppedPath through convertImages. It
 * then passes the original's EXIF handling to MetadataReader on the IO dispatcher and records the
 * result in preference.outputPath. Only after that does it hide the progress view and launch
 * saveResultLauncher with a create-document request, so the picker opens on a finished file whose
 * name it suggests.
 */
package ui

import android.content.Intent
import android.net.Uri
import app.media.MetadataReader
import com.dravodex.imgconverterpro.activity.CropActivity
import common.FileNameResolver
import common.ORIGINAL
import common.convertImages
import formats.ImageFormat
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The crop screen's save: the crop in the chosen format (the original's when none is chosen), under
 * the original, a generated or the custom name, with the original's EXIF data or without it, then
 * a document to save it to is asked for.
 */
class CropSaveTask(val activity: CropActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val original = File(activity.selectedImageStringPath)
        // An empty outputFormat means no format was chosen. The original's lowercased extension is
        // kept when some ImageFormat other than PDF has it. A source whose extension matches no
        // format, or matches PDF, gives jpg.
        val extension = activity.outputFormat.ifEmpty {
            original.extension.lowercase().takeIf { ext -> ImageFormat.values().any { it.extension == ext && it != ImageFormat.PDF } } ?: "jpg"
        }
        // With the rename switch off, the picked image's name without its extension is used. With
        // it on, the name is either generated or the typed custom one.
        val name = when {
            !activity.binding.nameSwitch.isChecked -> File(activity.selectedImageName).nameWithoutExtension
            activity.isAutoName -> FileNameResolver.resolveFileName()
            else -> activity.customFileName
        }
        // One source and one name go in, so first() takes the only output path. The extension is
        // passed with its leading dot.
        val output = convertImages(activity, listOf(activity.preference.croppedPath), listOf(name), ".$extension", ORIGINAL, 100, 0, "", true).first()
        withContext(Dispatchers.IO) {
            // The original is given as a file Uri string, together with the output path, keepExif
            // and the bare extension.
            MetadataReader(activity).writeExifTags(Uri.fromFile(original).toString(), output, activity.keepExif, extension)
        }
        activity.preference.outputPath = output
        activity.dismissProgressDialog(activity.binding.layoutProgress.progress)
        // Both jpg and jpeg map to image/jpeg through the jp prefix. Any other extension becomes
        // the subtype as it is, so png gives image/png. The output file's name is offered as the
        // document title.
        activity.saveResultLauncher.launch(Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (extension.startsWith("jp")) "image/jpeg" else "image/$extension").putExtra(Intent.EXTRA_TITLE, File(output).name))
    }
}
