/*
 * Turns a path on shared storage into a folder uri of the external-storage documents provider and
 * asks another app to show it as a directory. When no app can, it shows a toast.
 */
package support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.widget.Toast;

import com.dravodex.imgconverterpro.R;

/** The older results screen's folder opener: shows a folder of the device in a file manager. */
public final class PermissionHelper {
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** Opens the folder at this path of the shared storage, as the system's files app names it. */
    public final void openPath(String path) {
        // The root is the parent of the public Pictures folder plus a slash. For
        // /storage/emulated/0/Pictures the root is /storage/emulated/0/.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParent() + "/";
        // A path under the root loses that prefix, so /storage/emulated/0/DCIM/x becomes DCIM/x.
        // Any other path is used whole.
        String relative = path.startsWith(root) ? path.substring(root.length()) : path;
        // The document id is "primary:" followed by the relative path, for example primary:DCIM/x.
        Uri folder = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:" + relative);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(folder, DocumentsContract.Document.MIME_TYPE_DIR)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.old_results_no_folder, Toast.LENGTH_SHORT).show();
        }
    }
}
