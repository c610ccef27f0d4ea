/*
 * Declares a single callback that hands over the tapped SavedStorageList entry.
 */
package callback;

import com.dravodex.imgconverterpro.helper.model.SavedStorageList;

/**
 * Receives the saved export folder tapped in a folder list (TaskListAdapter type 2).
 */
public interface SaveStorageInterface {
    void onStorageSelected(SavedStorageList item);
}
