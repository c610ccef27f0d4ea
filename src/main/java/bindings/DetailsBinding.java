/*
 * Holds the views of the details layout in final fields set once by the constructor; the class
 * finds no views itself.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The older details screen's binding (layout 0x7f0c001d): the progress and content panels, the
 * close and share images, and the file's name, size, resolution and path with the original's name
 * and size.
 */
public final class DetailsBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView nameText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView resolutionText;
    public final AppCompatImageView shareButton;
    public final AppCompatTextView pathText;
    public final AppCompatTextView sourceNameText;
    public final AppCompatTextView sourceSizeText;

    /**
     * Parameters are positional and many share a type, so swapping two text views, such as name
     * and path, compiles but wires the wrong view. No argument is checked for null.
     */
    public DetailsBinding(ConstraintLayout root, ConstraintLayout progressLayout, ConstraintLayout contentLayout,
                          AppCompatImageView closeButton, AppCompatTextView nameText, AppCompatTextView sizeText,
                          AppCompatTextView resolutionText, AppCompatImageView shareButton, AppCompatTextView pathText,
                          AppCompatTextView sourceNameText, AppCompatTextView sourceSizeText) {
        this.root = root;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.resolutionText = resolutionText;
        this.shareButton = shareButton;
        this.pathText = pathText;
        this.sourceNameText = sourceNameText;
        this.sourceSizeText = sourceSizeText;
    }
}
