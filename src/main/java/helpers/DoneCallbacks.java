/*
 * Plain holder whose only state is the activity reference fixed at construction.
 */
package helpers;

import android.app.Activity;

/** The done screen's callback holder; it holds the screen (nothing on it uses more). */
public final class DoneCallbacks {
    public final Activity activity;

    public DoneCallbacks(Activity activity) {
        this.activity = activity;
    }
}
