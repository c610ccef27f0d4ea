package storage

import android.content.Context
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import kotlinx.coroutines.flow.update

class StaleEntryPruner(
    private val repository: SavedStorageRepository,
) {
    suspend fun prune() {
        val entries = repository.loadEntries()

        // The state is emptied before checking, so observers see the list rebuild entry by entry
        // as each one passes.
        repository.state.update { emptyList() }

        if (entries.isNotEmpty()) {
            // Iterates a copy so the loop does not depend on the loaded list.
            for (entry in entries.toList()) {
                val uri = Uri.parse(entry.uriPath)

                val sdcardFolder =
                    try {
                        // Keep only entries that are still readable and still exist
                        val documentUriHolder =
                            DocumentFile.fromTreeUri(
                                repository.provider.context.applicationContext,
                                uri,
                            )!!
                        // Keeps an entry only if the read grant is held, a non-empty mime type is
                        // found, and the document still exists.
                        documentUriHolder.canRead() && documentUriHolder.exists()
                    } catch (e: Exception) {
                        // Skip this folder
                        continue
                    }

                // Entries that fail the check are only hidden from state here; they stay in the
                // stored list.
                if (sdcardFolder) {
                    // Add this folder
                    repository.state.update { currentList -> currentList.plus(entry) }
                }
            }
        }
    }
}
