package H0;

import android.app.Activity;

/** The converter's view helper; it holds the screen (nothing on it uses more). */
public final class ViewHelper {
    public final Activity activity;

    public ViewHelper(Activity activity) {
        this.activity = activity;
    }
}
