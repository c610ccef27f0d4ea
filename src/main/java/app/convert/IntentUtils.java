/*
 * Reads the Uri values under the EXTRA_STREAM key of an Intent, either as one value or as a list.
 * Also registers a back callback at the fixed priority 1000000.
 */
package app.convert;

import android.content.Intent;
import android.net.Uri;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

import java.util.ArrayList;

public abstract class IntentUtils {
    private static final String EXTRA_STREAM = "android.intent.extra.STREAM";

    /**
     * The Class-typed getParcelableExtra overloads exist from API level 33.
     */
    public static Object getStreamExtra(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STREAM, Uri.class);
    }

    public static ArrayList<Uri> getStreamExtraList(Intent intent) {
        return intent.getParcelableArrayListExtra(EXTRA_STREAM, Uri.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher inDispatcher, OnBackInvokedCallback inCallback) {
        inDispatcher.registerOnBackInvokedCallback(1000000, inCallback);
    }
}
