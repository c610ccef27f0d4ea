/*
 * Both the document picker and the permission requests report here, with kind chosen at
 * registration. The permission answer itself is not read; instead, the callback asks the activity
 * again which permissions its API level still lacks.
 */
package common;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import com.dravodex.imgconverterpro.activity.HomeActivity;
import com.dravodex.imgconverterpro.activity.SingleConverterActivity;

/**
 * The older home screen's results: 0 the picked document, handed on to the single converter;
 * 1 to 3 the media permission answers (API 32 and below, 33, 34 and up): a refusal shows the
 * permission dialog.
 */
public final class HomeResultCallback implements ActivityResultCallback<Object> {
    public final HomeActivity activity;
    public final int kind;

    public HomeResultCallback(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (result != null) {
                // The Uri goes on as the intent's data with read access granted, so the converter
                // can open it. A cancelled pick gives null, and nothing starts.
                activity.startActivity(new Intent(activity, SingleConverterActivity.class).setData((Uri) result)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
            return;
        }
        String[] missing = Build.VERSION.SDK_INT >= 34 ? activity.getVisualMissingPermissions()
                : Build.VERSION.SDK_INT > 32 ? activity.getImageMissingPermissions() : activity.getLegacyMissingPermissions();
        // Any non-null array from the getter shows the dialog.
        if (missing != null) {
            activity.showPermissionDialog();
        }
    }
}
