/*
 * Finds a file name for a Uri. It tries MediaStoreSource's display name first, then the Uri's last
 * path segment, and falls back to image.jpg. getDisplayName returns that name with its last
 * extension removed.
 */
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

    /** The picked file's name without its extension, as the single converter's name field shows it. */
    public final String getDisplayName(Uri uri) {
        String name = getFileName(uri);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot whole, so .nomedia stays .nomedia, while
        // photo.tar.gz becomes photo.tar.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public final String getFileName(Uri uri) {
        String name = uri == null ? null : new MediaStoreSource(context).getDisplayName(uri);
        if (name == null && uri != null) {
            name = uri.getLastPathSegment();
        }
        // Anything up to the last slash is dropped, so a segment such as a/b/c.png gives c.png,
        // and a name without a slash is kept whole. A null or empty name becomes image.jpg. With a
        // null Uri, MediaStoreSource is never consulted.
        return name == null || name.isEmpty() ? "image.jpg" : name.substring(name.lastIndexOf('/') + 1);
    }
}
