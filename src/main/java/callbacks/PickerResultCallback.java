package callbacks;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.PreviewActivity;

import java.io.FileInputStream;
import java.io.InputStream;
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
        try (InputStream in = new FileInputStream(String.valueOf(activity.items.get(activity.selectedIndex)));
             OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            Toast.makeText(activity, R.string.old_saved, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }
}
