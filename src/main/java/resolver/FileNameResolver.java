/*
 * Adds nothing: the activity and kind go straight to common.FileNameResolver's constructor.
 */
package resolver;

import android.app.Activity;

/** common.FileNameResolver under the name other older screens use. */
public final class FileNameResolver extends common.FileNameResolver {
    public FileNameResolver(Activity activity, int kind) {
        super(activity, kind);
    }
}
