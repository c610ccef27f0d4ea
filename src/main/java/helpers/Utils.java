/*
 * One static, mutable Toast slot; it is null until some code assigns it.
 */
package helpers;

import android.widget.Toast;

public final class Utils {
    /**
     * The one toast the image picker reuses, so a new message replaces the shown one instead of
     * queueing behind it.
     */
    public static Toast toast;
}
