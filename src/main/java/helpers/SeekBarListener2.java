package helpers;

import android.widget.SeekBar;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.ResizerActivity;

import bindings.TagResizerBinding;

/** The resizer's quality bar (kind 2): the quality and its text follow it. */
public final class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final ResizerActivity activity;
    public final int kind;

    public SeekBarListener2(ResizerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.quality = String.valueOf(Math.max(1, progress));
        ((TagResizerBinding) activity.binding.callTagResizer).qualityText.setText(activity.getString(R.string.old_quality_value, Math.max(1, progress)));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
