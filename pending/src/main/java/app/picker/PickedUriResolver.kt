package app.picker

import android.net.Uri
import app.convert.FileUtils
import app.convert.FileUtils2
import com.dravodex.imgconverterpro.helper.model.multiple.PickList
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.flow.update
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

    val resolution = taskUtil.readResolution(resolvedPath)
    val mediaSource = scoped
    // A random fallback name is built first and is used whenever no display name is found, the
    // lookup throws, or the name is empty.
    val originalName = FileUtils.generateName((1..20).random(Random), 1).let { name ->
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
            file = TaskFile(
                inputFile = resolvedPath,
                fileSize = fileSize,
                inputResolution = resolution,
                outputUri = outputUri
            ),
            fileName = originalName.uniquePickedDisplayName(
                dataList = it
            ),
            picked_uri = uri.toString(),
            no_order_number = orderNumber,
        )
    }
    return Unit
}
