/*
 * Derives a label for a folder URI and saves it through the repository as a new entry. The label
 * comes from the tree document id, else the document's display name, else the URI's last path
 * segment, else "Unknown".
 */
package storage

import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns

import androidx.documentfile.provider.DocumentFile
import com.dravodex.imgconverterpro.helper.model.SavedStorageList

class FolderNameResolver(
    private val repository: SavedStorageRepository,
    private val uri: Uri,
) {
    suspend fun resolve() {
        val treeName =
            try {
                // Try extracting name from tree URI
                val docId = DocumentsContract.getTreeDocumentId(uri)
                // An id "primary:Pictures/Shots" splits to "Pictures/Shots" and yields "Shots". An
                // id without a colon gives null, so the fallbacks run.
                docId.split(":").getOrNull(1)?.substringAfterLast("/")
            } catch (e: Exception) {
                null
            }

        val name =
            if (treeName.isNullOrEmpty()) {
                val fallbackName =
                    try {
                        // Fall back to the display name, then to the last path segment
                        val displayName =
                            DocumentFile.fromSingleUri(
                                repository.provider.context,
                                uri,
                            )?.name?.trim()
                        if (displayName.isNullOrEmpty()) {
                            uri.getLastPathSegment()?.substringAfterLast("/")
                                ?: "Unknown"
                        } else {
                            displayName
                        }
                    } catch (e: Exception) {
                        "Unknown"
                    }
                // Generic label when no name could be found
                fallbackName.ifEmpty { "Unknown" }
            } else {
                treeName
            }

        // addEntry skips the save when this URI string is already stored, so resolving the same
        // URI twice keeps a single entry.
        repository.addEntry(
            SavedStorageList(
                uriPath = uri.toString(),
                folderPath = name,
            ),
        )
    }
}
