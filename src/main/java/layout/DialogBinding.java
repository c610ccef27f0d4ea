/*
 * Plain holder of the panel's views, filled once through the constructor. The fields are final, so
 * a freshly inflated panel needs a new binding.
 */
package layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The single converter's file panel (include 0x7f09022b): its texts and its save and share images. */
public final class DialogBinding {
    public final ConstraintLayout root;
    public final TextView labelText;
    public final ImageView actionIcon;
    public final ImageView optionIcon;
    public final ImageView extraIcon;
    public final TextView fileText;

    /**
     * Takes views the caller has already found. Nothing here looks them up or checks them for
     * null.
     */
    public DialogBinding(ConstraintLayout root, TextView labelText, ImageView actionIcon, ImageView optionIcon, ImageView extraIcon,
                         TextView fileText) {
        this.root = root;
        this.labelText = labelText;
        this.actionIcon = actionIcon;
        this.optionIcon = optionIcon;
        this.extraIcon = extraIcon;
        this.fileText = fileText;
    }
}
