/*
 * Sets each seek bar's lower bound. SeekBar.setMin only exists from API 26, so callers must check
 * the API level before calling either method.
 */
package app.util;

import android.widget.SeekBar;

/**
 * Seek-bar setup of the converter screens where the platform has SeekBar.setMin (API 26+): the
 * percentage bar starts at 1 and the target-size bar at 10 KB, the lowest values the listeners
 * accept.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setupPercentageBar(SeekBar seekBar) {
        seekBar.setMin(1);
    }

    public static void setupSizeBar(SeekBar seekBar) {
        seekBar.setMin(10);
    }
}
