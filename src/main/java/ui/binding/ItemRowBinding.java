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

    public ItemRowBinding(LinearLayout topLayout, LinearLayout bottomLayout, AppCompatImageButton actionButton) {
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.actionButton = actionButton;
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
    }
}
