package helpers;

import android.app.Activity;

/** common.BackgroundDispatcher under the resizer's name. */
public final class BackgroundDispatcher extends common.BackgroundDispatcher {
    public BackgroundDispatcher(Activity activity) {
        super(activity);
    }
}
