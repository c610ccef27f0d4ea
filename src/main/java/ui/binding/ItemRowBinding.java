package ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Holds the three views of an item row.
 */
public final class ItemRowBinding {
    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final AppCompatImageButton actionButton;

    /** The same three views under the names the batch screen reads: top row, button, bottom row. */
    public LinearLayout firstView;

    public AppCompatImageButton secondView;

    public LinearLayout thirdView;

    /** The single screen's names: change photo (topLayout), crop (bottomLayout) and done (actionButton). */
    public LinearLayout changePhotoAction;
    public LinearLayout cropAction;
    public AppCompatImageButton doneImg;

    public ItemRowBinding(LinearLayout topLayout, LinearLayout bottomLayout, AppCompatImageButton actionButton) {
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.actionButton = actionButton;
        alias();
    }

    /**
     * Has the same three views as the first constructor but takes them in a different parameter
     * order. Java picks the overload by the argument types, so the argument order at the call site
     * decides which one runs.
     */
    public ItemRowBinding(LinearLayout topLayout, AppCompatImageButton actionButton, LinearLayout bottomLayout) {
        this.topLayout = topLayout;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        alias();
    }

    /** Sets the other names of the three views. */
    private void alias() {
        this.changePhotoAction = topLayout;
        this.cropAction = bottomLayout;
        this.doneImg = actionButton;
        this.firstView = topLayout;
        this.secondView = actionButton;
        this.thirdView = bottomLayout;
    }
}
