/*
 * Persists saved folder entries as a JSON array string under one key in the "export" shared
 * preferences, and mirrors each saved list in a state flow. addEntry loads the stored list,
 * appends the entry only if its URI string is new, and rewrites the whole list. Read failures,
 * per-item parse failures and write failures are swallowed.
 */
package storage

import android.content.Context

import app.convert.FileUtils2
import app.convert2.DocumentFileManager

import com.dravodex.imgconverterpro.helper.model.SavedStorageList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

class SavedStorageRepository(
    appContext: Context,
    val context: ExportContext,
    val provider: DocumentFileManager,
) {
    /**
     * Within this class, only saveEntries sets this flow. loadEntries leaves it unchanged, so it
     * stays empty until a save or some other update.
     */
    val state: MutableStateFlow<List<SavedStorageList>> = MutableStateFlow(emptyList())

    suspend fun addEntry(entry: SavedStorageList) {
        val entries = loadEntries().toMutableList()

        // Do not add if already added
        if (entries.isNotEmpty() && entries.any { it.uriPath == entry.uriPath }) return

        entries.add(entry)

        saveEntries(entries)
    }

    suspend fun loadEntries(): List<SavedStorageList> {
        var json = ""
        try {
            // Load
            json = context.appContext.getSharedPreferences("export", 0).getString("export_key", "") ?: ""
        } catch (e: Exception) {
            // Error fetching data from Shared Preferences
        }
        if (json.isEmpty()) return emptyList()
        val list = ArrayList<SavedStorageList>()
        return withContext(Dispatchers.IO) {
            // Only per-item parsing is guarded, so a stored value that is not a JSON array throws
            // out of loadEntries.
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                // An element missing either string field is skipped, so the result can be shorter
                // than the stored array.
                try {
                    val entry = array.getJSONObject(i)
                    list.add(
                        SavedStorageList(
                            uriPath =
                                entry.getString(
                                    "uriPath",
                                ),
                            folderPath =
                                entry.getString(
                                    "folderPath",
                                ),
                        ),
                    )
                } catch (e: Exception) {
                    // Failed to parse JSON, skip this item
                }
            }
            list
        }
    }

    suspend fun saveEntries(entries: List<SavedStorageList>) {
        try {
            // Save
            state.update { entries.toList() }
            // The flow has already been updated at this point, so observers see the new list even
            // if serialization or the write fails.
            val json =
                JSONArray()
                    .apply {
                        for (entry in entries) {
                            put(
                                JSONObject().apply {
                                    put("uriPath", entry.uriPath)
                                    put("folderPath", entry.folderPath)
                                },
                            )
                        }
                    }.toString()

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a following loadEntries already sees the new list.
            withContext(Dispatchers.IO + FileUtils2.exceptionHandler) {
                context.appContext
                    .getSharedPreferences(
                        "export",
                        0,
                    ).edit()
                    .putString("export_key", json)
                    .apply()
            }
        } catch (e: Exception) {
            // Error saving data
        }
    }
}
