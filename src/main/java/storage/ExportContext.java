package storage;

import android.content.Context;

/**
 * Holds the Android Context used to open the "export" preferences.
 */
public final class ExportContext {

    public final Context context;
    // The same context under the name the repository reads.
    public final Context appContext;

    public ExportContext(Context context) {
        this.context = context;
        this.appContext = context;
    }
}
