/*
 * A static helper that cannot be instantiated because its constructor is private. apply hands the
 * bar to ViewUtils.setupPercentageBar and sets nothing else itself.
 */
package seekbar;

import android.widget.SeekBar;

import app.util.ViewUtils;

/**
 * Seek-bar setup of the fast-compress dialog where the platform has SeekBar.setMin: the level bar
 * starts at 1, as the converter screens' percentage bar does (ViewUtils).
 */
public final class SeekBarFeature {
    private SeekBarFeature() {
    }

    public static void apply(SeekBar seekBar) {
        ViewUtils.setupPercentageBar(seekBar);
    }
}
