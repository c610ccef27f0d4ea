/*
 * Stores the screen passed in and nothing else; it declares no methods of its own.
 */
package permissions;

import android.app.Activity;

/** The preview screen's permission helper; it holds the screen (nothing on it asks for one). */
public final class PermissionRequester {
    public final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }
}
