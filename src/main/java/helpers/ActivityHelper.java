/*
 * A second empty subclass of FileNameResolver; activity and kind go straight to its constructor.
 */
package helpers;

import android.app.Activity;

/** common.FileNameResolver under the name the crop screen uses. */
public final class ActivityHelper extends common.FileNameResolver {
    public ActivityHelper(Activity activity, int kind) {
        super(activity, kind);
    }
}
