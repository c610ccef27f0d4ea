package storage

import android.content.Context
import android.net.Uri

import com.bumptech.glide.d_2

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
                            A.h.D(
                                repository.provider.context.applicationContext,
                                uri,
                            )
                        val documentContext = documentUriHolder.d as Context
                        val documentUri = documentUriHolder.e as Uri
                        // Keeps an entry only if the permission check returns 0, a non-empty mime
                        // type is found, and d_2.f returns true.
                        documentContext.checkCallingOrSelfUriPermission(documentUri, 1) == 0 &&
                            d_2
                                .D(
                                    documentContext,
                                    documentUri,
                                    "mime_type",
                                ).isNullOrEmpty()
                                .not() &&
                            d_2.f(documentUriHolder.d as Context, documentUriHolder.e as Uri)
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
