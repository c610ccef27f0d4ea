package storage;

import android.content.Context;

/**
 * Holds the Android Context used to open the "export" preferences.
 */
public final class ExportContext {

    public final Context context;

    public ExportContext(Context context) {
        this.context = context;
    }
}
