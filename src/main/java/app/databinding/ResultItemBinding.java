/*
 * Holds one results row's views so an adapter can fill them without repeated lookups. The
 * constructor stores the references it is given, and because the fields are final they never
 * change.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a row of the Android 11+ results list (item_result): the card, the thumbnail, the
 * selection checkbox, the name, resolution and size texts and the area around them.
 */
public final class ResultItemBinding {
    public final CardView root;
    public final AppCompatImageView holderImage;
    public final CheckBox checkBox;
    public final AppCompatTextView nameText;
    public final AppCompatTextView resolutionText;
    public final AppCompatTextView sizeText;
    public final ConstraintLayout clickArea;

    /**
     * No argument is checked, so a null view passed here stays null and fails only when its field
     * is used.
     */
    public ResultItemBinding(CardView root, AppCompatImageView holderImage, CheckBox checkBox, AppCompatTextView nameText,
            AppCompatTextView resolutionText, AppCompatTextView sizeText, ConstraintLayout clickArea) {
        this.root = root;
        this.holderImage = holderImage;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.resolutionText = resolutionText;
        this.sizeText = sizeText;
        this.clickArea = clickArea;
    }
}
