package bindings;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The older resizer's options: width and height with their clear images, keep aspect, same size,
 * the presets (rbPX), percent or pixels (rbPercent), PNG or JPEG, quality with its reset and Auto.
 */
public final class TagResizerBinding {
    public final AppCompatEditText adjustHeightEdit;
    public final AppCompatEditText adjustWidthEdit;
    public final LinearLayout adjustLayout;
    public final CheckBox autoRadioButton;
    public final LinearLayout similarSizeButton;
    public final CheckBox aspectCheckBox;
    public final RadioGroup rbPX;
    public final ConstraintLayout pngRadioButton;
    public final ConstraintLayout jpegRadioButton;
    public final ImageView clearHeightButton;
    public final SeekBar qualitySeekBar;
    public final TextView clearQuality;
    public final RadioGroup rbPercent;
    public final RadioButton percent;
    public final RadioButton px;
    public final ImageView clearWidthButton;
    public final TextView qualityText;
    public final SizeOptionsBinding sizePresetLayoutBinding;

    public TagResizerBinding(AppCompatEditText adjustHeightEdit, AppCompatEditText adjustWidthEdit, LinearLayout adjustLayout,
                             CheckBox autoRadioButton, LinearLayout similarSizeButton, CheckBox aspectCheckBox, RadioButton small,
                             RadioButton medium, RadioButton large, RadioGroup rbPX, ConstraintLayout pngRadioButton,
                             ConstraintLayout jpegRadioButton, ImageView clearHeightButton, SeekBar qualitySeekBar, TextView clearQuality,
                             RadioGroup rbPercent, RadioButton percent, RadioButton px, ImageView clearWidthButton, TextView qualityText,
                             SizeOptionsBinding sizePresetLayoutBinding) {
        this.adjustHeightEdit = adjustHeightEdit;
        this.adjustWidthEdit = adjustWidthEdit;
        this.adjustLayout = adjustLayout;
        this.autoRadioButton = autoRadioButton;
        this.similarSizeButton = similarSizeButton;
        this.aspectCheckBox = aspectCheckBox;
        this.rbPX = rbPX;
        this.pngRadioButton = pngRadioButton;
        this.jpegRadioButton = jpegRadioButton;
        this.clearHeightButton = clearHeightButton;
        this.qualitySeekBar = qualitySeekBar;
        this.clearQuality = clearQuality;
        this.rbPercent = rbPercent;
        this.percent = percent;
        this.px = px;
        this.clearWidthButton = clearWidthButton;
        this.qualityText = qualityText;
        this.sizePresetLayoutBinding = sizePresetLayoutBinding;
    }
}
