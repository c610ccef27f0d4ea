package g;

import android.app.Activity;

/** The converter's permission helper; it holds the screen (nothing on it uses more). */
public final class PermissionHelper {
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }
}
