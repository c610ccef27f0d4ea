package helpers;

import android.widget.CompoundButton;

import com.dravodex.imgconverterpro.activity.ResizerActivity;

import bindings.TagResizerBinding;

/** The resizer's Auto box (kind 2): automatic quality, the quality bar is off. */
public final class CheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ResizerActivity activity;
    public final int kind;

    public CheckedListener2(ResizerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ((TagResizerBinding) activity.binding.callTagResizer).qualitySeekBar.setEnabled(!checked);
    }
}
