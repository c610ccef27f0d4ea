/*
 * Adds nothing: the activity and kind go straight to common.FileNameResolver's constructor.
 */
package tasks;

import android.app.Activity;

/** common.FileNameResolver under the name other older screens use. */
public final class ActivityTask extends common.FileNameResolver {
    public ActivityTask(Activity activity, int kind) {
        super(activity, kind);
    }
}
