package helpers;

import android.widget.RadioGroup;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.ResizerActivity;

import bindings.TagResizerBinding;

import models.ImageInfo;

/**
 * The resizer's choices: 0 percent or pixels (the sizes are turned into the other unit by the
 * first picture), 1 a size preset (25, 50 or 75 percent, or 640, 1280, 1920 or 3840 pixels wide).
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private static final int[] PERCENTS = {25, 50, 75};
    private static final int[] WIDTHS = {640, 1280, 1920, 3840};

    public final ResizerActivity activity;
    public final int kind;

    public CheckedChangeListener(ResizerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        TagResizerBinding options = (TagResizerBinding) activity.binding.callTagResizer;
        if (activity.selectedImageList.isEmpty() || checkedId == -1) {
            return;
        }
        ImageInfo first = activity.selectedImageList.get(0);
        double width = Double.parseDouble(first.width);
        double height = Double.parseDouble(first.height);
        if (kind == 0) {
            String w = String.valueOf(options.adjustWidthEdit.getText());
            String h = String.valueOf(options.adjustHeightEdit.getText());
            boolean toPercent = checkedId == R.integer.radioQuality;
            TextChangeWatcher.setSize(activity, convert(w, width, toPercent), convert(h, height, toPercent));
            return;
        }
        int preset = 0;
        while (ClickListener.PRESETS[preset] != checkedId) {
            preset++;
        }
        if (preset < PERCENTS.length) {
            options.rbPercent.check(R.integer.radioQuality);
            TextChangeWatcher.setSize(activity, String.valueOf(PERCENTS[preset]), String.valueOf(PERCENTS[preset]));
        } else {
            options.rbPercent.check(R.integer.radioSize);
            int presetWidth = WIDTHS[preset - PERCENTS.length];
            TextChangeWatcher.setSize(activity, String.valueOf(presetWidth), String.valueOf(Math.round(presetWidth * height / width)));
        }
    }

    private static String convert(String value, double side, boolean toPercent) {
        if (value.isEmpty() || value.equals(".")) {
            return value;
        }
        double number = Double.parseDouble(value);
        return String.valueOf(Math.round(toPercent ? number * 100 / side : side * number / 100));
    }
}
