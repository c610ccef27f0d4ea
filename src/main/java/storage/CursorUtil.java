/*
 * Adds nothing: the context goes straight to util.FileNameResolver's constructor.
 */
package storage;

import android.content.Context;

/** util.FileNameResolver under the name the crop screen uses. */
public final class CursorUtil extends util.FileNameResolver {
    public CursorUtil(Context context) {
        super(context);
    }
}
