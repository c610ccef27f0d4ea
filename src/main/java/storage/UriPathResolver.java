package storage;

import android.app.Activity;

/** common.FileNameResolver under the name the resizer uses. */
public final class UriPathResolver extends common.FileNameResolver {
    public UriPathResolver(Activity activity, int kind) {
        super(activity, kind);
    }
}
