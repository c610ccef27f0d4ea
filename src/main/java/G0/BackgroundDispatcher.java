package G0;

import android.app.Activity;

/** common.BackgroundDispatcher under the converter's name. */
public final class BackgroundDispatcher extends common.BackgroundDispatcher {
    public BackgroundDispatcher(Activity activity) {
        super(activity);
    }
}
