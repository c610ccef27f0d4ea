/*
 * Static forwarders only: each method passes the seek bar straight to the matching ViewUtils
 * setup, and the private constructor stops the class from being instantiated.
 */
package insets;

import android.widget.SeekBar;

import app.util.ViewUtils;

/**
 * The batch screen's seek-bar setup from API 26 on, under the names MultipleFragment calls: the
 * percentage bar starts at 1 and the target-size bar at 10 KB (app.util.ViewUtils).
 */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static void applyPadding(SeekBar seekBar) {
        ViewUtils.setupPercentageBar(seekBar);
    }

    public static void applyMargin(SeekBar seekBar) {
        ViewUtils.setupSizeBar(seekBar);
    }
}
