/*
 * Handles the Uri of the document the user created. A null Uri, which a cancelled picker delivers,
 * ends the call at once. Otherwise an output stream is opened on the Uri, and the file at the
 * activity's selectedIndex in items is copied into it. A toast then reports either success or the
 * error message.
 */
package callbacks;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.convert2.MediaStoreSource;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.PreviewActivity;

import java.io.OutputStream;

/** The preview's save-as result (kind 2): the shown image is copied to the document the user created. */
public final class PickerResultCallback implements ActivityResultCallback<Uri> {
    public final PreviewActivity activity;
    public final int kind;

    public PickerResultCallback(PreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        // Try-with-resources closes the stream after the copy, also when copying throws.
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            MediaStoreSource.copyFileTo(String.valueOf(activity.items.get(activity.selectedIndex)), out);
            Toast.makeText(activity, R.string.old_saved, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure, such as a failed open or an index out of range, shows only its message;
            // String.valueOf turns a null message into the text "null".
            Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }
}
