/*
 * Turns a multi-picture result into paths through the activity's backListener, appends them to the
 * static ResizeSettings.images list, and redraws the edit resizer's adapter once.
 */
package pickers;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.dravodex.imgconverterpro.activity.EditResizerActivity;

import config.ResizeSettings;

import java.util.List;

/** The edit resizer's picker result (kind 1): each picked picture is copied and added to the list. */
public final class PickerCallback implements ActivityResultCallback<List<Uri>> {
    public final EditResizerActivity activity;
    public final int kind;

    public PickerCallback(EditResizerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(List<Uri> uris) {
        for (Uri uri : uris) {
            String path = activity.backListener.getPath(uri);
            // A uri that getPath returns null for is skipped, and nothing prevents a picture
            // picked twice from being added twice.
            if (path != null) {
                ResizeSettings.images.add(path);
            }
        }
        // The whole list is redrawn once after the loop, even when the result is empty or nothing
        // was added.
        activity.adapter.notifyDataSetChanged();
    }
}
