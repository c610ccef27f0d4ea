/*
 * Building the object is the whole job: the constructor creates the MediaFileScanner from the
 * context and path, and the instance only keeps it.
 */
package scan;

import android.content.Context;

import app.viewer.internal.MediaFileScanner;

/**
 * Has the media scanner index one saved file (MediaFileScanner connects, scans and disconnects).
 */
public final class FileScanner {
    public final MediaFileScanner scanner;

    public FileScanner(Context context, String path) {
        this.scanner = new MediaFileScanner(context, path);
    }
}
