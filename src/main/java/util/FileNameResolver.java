package util;

import android.content.Context;
import android.net.Uri;

import app.convert2.MediaStoreSource;

/**
 * The display name of a picked Uri for the older screens (through the current version's
 * MediaStoreSource), or its last path segment. storage.CursorUtil is this class under the name
 * another older screen uses.
 */
public class FileNameResolver {
    public final Context context;

    public FileNameResolver(Context context) {
        this.context = context;
    }

    public final String getDisplayName(Uri uri) {
        String name = uri == null ? null : new MediaStoreSource(context).getDisplayName(uri);
        if (name == null && uri != null) {
            name = uri.getLastPathSegment();
        }
        return name == null || name.isEmpty() ? "image.jpg" : name.substring(name.lastIndexOf('/') + 1);
    }

    public final String getFileName(Uri uri) {
        return getDisplayName(uri);
    }
}
