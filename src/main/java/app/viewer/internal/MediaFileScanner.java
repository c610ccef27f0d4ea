/*
 * Asks the media scanner to index one path. The constructor opens the connection, the connected
 * callback starts the scan with a null MIME type, and the completion callback disconnects, so each
 * instance makes one scan.
 */
package app.viewer.internal;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaFileScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection connection;
    public final String path;

    public MediaFileScanner(Context context, String path) {
        this.path = path;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        this.connection.scanFile(this.path, null);
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
    }
}
