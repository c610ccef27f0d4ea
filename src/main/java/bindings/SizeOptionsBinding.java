package bindings;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The older resizer's size options: the first picture's size, width, height and ratio, the image
 * that shows the preset choices, the presets card and the custom size card.
 */
public final class SizeOptionsBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView widthText;
    public final AppCompatTextView heightText;
    public final AppCompatTextView ratioText;
    public final AppCompatImageView sizeUpButton;
    public final ActivityBinding presetsBinding;

    public SizeOptionsBinding(ConstraintLayout root, LinearLayout row, AppCompatTextView sizeText, AppCompatTextView widthText,
                              AppCompatTextView heightText, AppCompatTextView ratioText, AppCompatImageView sizeUpButton,
                              ActivityBinding presetsBinding, ConstraintLayout presetLayout, ConstraintLayout customLayout,
                              AppCompatImageView customIcon, AppCompatTextView customText) {
        this.root = root;
        this.sizeText = sizeText;
        this.widthText = widthText;
        this.heightText = heightText;
        this.ratioText = ratioText;
        this.sizeUpButton = sizeUpButton;
        this.presetsBinding = presetsBinding;
    }
}
