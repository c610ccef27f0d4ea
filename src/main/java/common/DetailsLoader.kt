/*
 * Fills the details screen once from the intent's paths. Only the output image's pixel size is
 * read off the main thread; names, sizes and the path are then set directly from the File objects.
 */
package common

import android.view.View
import app.convert.FileUtils
import app.media.MetadataReader
import com.dravodex.imgconverterpro.activity.DetailsActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Intent extras of the older details screen: the file to show and the original it came from. */
const val OUTPUT_PATH = "output_path"
const val SOURCE_PATH = "source_path"

/**
 * The older details screen's start: the file handed to it (its name, size, resolution and path)
 * and the original's name and size; the progress panel hides once they show.
 */
class DetailsLoader(val activity: DetailsActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A path already set on the activity is kept, and the extra is read only while the field
        // is still null.
        activity.outputPath = activity.outputPath ?: activity.intent.getStringExtra(OUTPUT_PATH)
        activity.sourcePath = activity.sourcePath ?: activity.intent.getStringExtra(SOURCE_PATH)
        val output = File(activity.outputPath.orEmpty())
        val source = activity.sourcePath?.let(::File)
        val resolution = withContext(Dispatchers.IO) { MetadataReader.readResolution(output.path) }
        val binding = activity.binding
        binding.nameText.text = output.name
        binding.sizeText.text = FileUtils.formatSize(output.length())
        // A width of 0 or less shows a dash instead of a resolution.
        binding.resolutionText.text = if (resolution.width > 0) "${resolution.width} x ${resolution.height}" else "-"
        binding.pathText.text = output.path
        binding.sourceNameText.text = source?.name.orEmpty()
        // Without a source path, both source texts stay empty.
        binding.sourceSizeText.text = source?.let { FileUtils.formatSize(it.length()) }.orEmpty()
        binding.progressLayout.visibility = View.GONE
    }
}
