/*
 * Writes a bar's position into the single converter's quality or target size, shows the stored
 * value in the options' text, and reconverts the selected picture when the drag ends.
 */
package common;

import android.widget.SeekBar;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.SingleConverterActivity;

/**
 * The single converter's bars: 0 the quality (1 to 100 %), 1 the target size (from 10 KB); the
 * value shows beside the bar and the result's size is shown again when the bar is let go.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SingleConverterActivity activity;
    public final int kind;

    public SeekBarListener(SingleConverterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Runs for every position change, whether it comes from the user or from code, since fromUser
     * is not checked; kind 0 means quality and any other kind means size.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 0) {
            // Position 0 is stored as 1, and the text reads the stored value back, so it always
            // shows the clamped number.
            activity.setQuality(Math.max(1, progress));
            activity.binding.tagHeader.modeButton.setText(activity.getString(R.string.old_quality_value, activity.getQuality()));
        } else {
            // Positions under 10 become 10; for example, position 3 stores and shows 10.
            activity.setTargetSize(Math.max(10, progress));
            activity.binding.tagHeader.clearButton.setText(activity.getString(R.string.old_size_value, activity.getTargetSize()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With no selected picture there is nothing to reconvert, so letting go only keeps the new
        // value.
        if (activity.getSelectedPath() != null) {
            activity.runConversion(false, false);
        }
    }
}
