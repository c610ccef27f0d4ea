/*
 * Adds no behavior; the constructor just forwards activity and kind to FileNameResolver.
 */
package helper;

import android.app.Activity;

/** common.FileNameResolver under the name other older screens use. */
public final class UriHelper extends common.FileNameResolver {
    public UriHelper(Activity activity, int kind) {
        super(activity, kind);
    }
}
