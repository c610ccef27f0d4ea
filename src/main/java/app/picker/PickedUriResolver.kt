package app.picker

import android.net.Uri
import app.convert.FileUtils
import app.convert.FileUtils2
import com.dravodex.imgconverterpro.helper.model.multiple.PickList
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import app.media.MetadataReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.random.Random

/**
 * Resolves a picked URI into a new entry of the shared picker list.
 *
 * The resolver extracts source path, file metadata, and a generated
 * `no_order_number` before appending the entry to [PickerFragment.pickListFlow].
 * Returns null when no source path can be resolved.
 */
private suspend fun PickerFragment.pickedUriResolver(uri: Uri): Unit? {
    // A URI with no resolvable source path adds no entry and yields null, so callers can tell it
    // was skipped.
    val resolvedPath = getPaths.resolveSourcePath(uri) ?: return null

    val resolution = MetadataReader.readResolution(resolvedPath)
    val mediaSource = scoped
    // A random fallback name is built first and is used whenever no display name is found, the
    // lookup throws, or the name is empty.
    val originalName = FileUtils.generateName("IMG_", (1..20).random(Random)).let { name ->
        try {
            when {
                // Photo picker URIs are mapped to a media URI and try getDisplayName before the
                // query, while other URIs query first.
                uri.toString().startsWith("content://media/picker/") -> {
                    mediaSource.getDisplayName(FileUtils2.toMediaUri(uri))
                        ?: mediaSource.queryDisplayName(FileUtils2.toMediaUri(uri))
                }
                else -> {
                    mediaSource.queryDisplayName(uri)
                        ?: mediaSource.getDisplayName(uri)
                }
            }?.takeIf { displayName ->
                displayName.isNotEmpty()
            } ?: name
        } catch (_: Exception) {
            name
        }
    }
    val fileSize = FileUtils.formatFileSize(resolvedPath)
    val outputUri = taskUtil.getUriString(resolvedPath)
    val orderNumber = "IMG_" + FileUtils.randomId()

    // The display name is made unique against the same list snapshot that is being appended to, so
    // parallel imports retried by update stay consistent.
    pickListFlow.update {
        it + PickList(
            sourceFile = TaskFile(
                path = resolvedPath,
                size = fileSize,
                resolution = resolution,
                uri = outputUri
            ),
            fileName = originalName.uniquePickedDisplayName(
                dataList = it
            ),
            pickedUri = uri.toString(),
            tempName = orderNumber,
        )
    }
    return Unit
}

/**
 * The display name itself when no entry of dataList has it yet, else the name with the first free
 * " (n)" before its extension.
 */
internal fun String.uniquePickedDisplayName(dataList: List<PickList>): String {
    val taken = dataList.map { it.fileName }.toSet()
    if (this !in taken) return this
    val dot = lastIndexOf('.')
    val base = if (dot > 0) substring(0, dot) else this
    val extension = if (dot > 0) substring(dot) else ""
    var n = 1
    while ("$base ($n)$extension" in taken) n++
    return "$base ($n)$extension"
}

/**
 * The block PickerFragment.resolvePickedUri runs for one picked Uri.
 */
class PickedUriResolver(private val fragment: PickerFragment, private val uri: Uri, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(p1: CoroutineScope) = fragment.pickedUriResolver(uri)
}
