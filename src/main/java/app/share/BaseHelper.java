/*
 * Wraps a Context to fetch strings with a fallback and to show short toasts. showToast gets its
 * text through getStringOrDefault and keeps the last toast in a shared field, so each new toast
 * cancels the one before it.
 */
package app.share;

import android.content.Context;
import android.widget.Toast;

public class BaseHelper {
    public final Context context;
    public Toast toast;

    public BaseHelper(Context context) {
        this.context = context;
    }

    public final String getStringOrDefault(String defaultValue, int resId) {
        try {
            String string = this.context.getString(resId);
            return string;
        } catch (Exception e) {
            return defaultValue;
        }

    }

    /** getStringOrDefault under the name the results screen's label collector calls. */
    public final String getString(String defaultValue, int resId) {
        return getStringOrDefault(defaultValue, resId);
    }

    public final void showToast(int resId) {
        String str = getStringOrDefault("Unknown", resId);
        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
        }
        this.toast = Toast.makeText(this.context, str, 0);
        Toast toast2 = this.toast;
        if (toast2 != null) {
            toast2.show();
        }
    }

    /**
     * The same toast under the name the dialogs' click listener calls.
     */
    public final void showMessage(int resId) {
        showToast(resId);
    }
}
