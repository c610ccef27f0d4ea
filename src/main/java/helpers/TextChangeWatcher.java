package helpers;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravodex.imgconverterpro.activity.ResizerActivity;

import bindings.TagResizerBinding;

import models.ImageInfo;

/**
 * The resizer's width (0) and height (1) fields: with keep aspect on, typing one sets the other,
 * the same percent, or in pixels by the first picture's ratio.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final ResizerActivity activity;
    public final int kind;

    public TextChangeWatcher(ResizerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TagResizerBinding options = (TagResizerBinding) activity.binding.callTagResizer;
        if (activity.isAdjustingText || !options.aspectCheckBox.isChecked() || activity.selectedImageList.isEmpty()) {
            return;
        }
        String other = "";
        if (s.length() > 0 && !s.toString().equals(".")) {
            double value = Double.parseDouble(s.toString());
            ImageInfo first = activity.selectedImageList.get(0);
            double ratio = Double.parseDouble(first.height) / Double.parseDouble(first.width);
            other = options.percent.isChecked() ? s.toString() : String.valueOf(Math.round(kind == 0 ? value * ratio : value / ratio));
        }
        activity.isAdjustingText = true;
        (kind == 0 ? options.adjustHeightEdit : options.adjustWidthEdit).setText(other);
        activity.isAdjustingText = false;
    }

    /** Puts both sizes in the fields without one setting the other. */
    public static void setSize(ResizerActivity activity, String width, String height) {
        TagResizerBinding options = (TagResizerBinding) activity.binding.callTagResizer;
        activity.isAdjustingText = true;
        options.adjustWidthEdit.setText(width);
        options.adjustHeightEdit.setText(height);
        activity.isAdjustingText = false;
    }
}
