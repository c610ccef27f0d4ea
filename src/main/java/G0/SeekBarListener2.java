package G0;

import android.widget.SeekBar;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.ConverterActivity;

import J0.TagMainConverterBinding;

/**
 * The converter's bars: 0 the quality (1 to 100 %), 1 the target size (from 10 KB); the value
 * shows beside the bar, and shown results are converted again when the bar is let go.
 */
public final class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final ConverterActivity activity;
    public final int kind;

    public SeekBarListener2(ConverterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TagMainConverterBinding options = (TagMainConverterBinding) activity.binding.tagMainConverter;
        if (kind == 0) {
            options.option.setText(activity.getString(R.string.old_quality_value, Math.max(1, progress)));
        } else {
            options.spinnerPX.setText(activity.getString(R.string.old_size_value, Math.max(10, progress)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!activity.idleState) {
            activity.startOptionConversion();
        }
    }
}
