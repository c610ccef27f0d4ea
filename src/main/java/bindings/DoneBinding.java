/*
 * Holds the done layout's views in final fields; the constructor only assigns what it is given and
 * finds nothing itself.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.LayoutProgressBinding;

/**
 * The older done screen's binding (layout 0x7f0c001e): title, file list, progress overlay, the
 * home, share and more buttons and the rating panel with its rate, feedback and close buttons.
 */
public final class DoneBinding {
    public final ConstraintLayout root;
    /**
     * homeButton is a LinearLayout while the other buttons are ConstraintLayouts, so code that
     * treats all buttons alike must use their common View type.
     */
    public final LinearLayout homeButton;
    public final ConstraintLayout rateButton;
    public final ConstraintLayout moreButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * This is a nested binding of the progress overlay, not a view; its own fields reach the
     * overlay's views.
     */
    public final LayoutProgressBinding layoutProgress;
    public final ConstraintLayout ratingContainer;
    public final RecyclerView recyclerView;
    public final ConstraintLayout feedbackButton;
    public final ConstraintLayout shareButton;
    public final ConstraintLayout closeButton;

    /**
     * Several parameters share ConstraintLayout or AppCompatTextView, so a swapped pair compiles
     * but wires the wrong control. The order is home, rate, more, title, subtitle, count,
     * progress, rating panel, list, feedback, share, close.
     */
    public DoneBinding(ConstraintLayout root, LinearLayout homeButton, ConstraintLayout rateButton, ConstraintLayout moreButton,
                       AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText,
                       LayoutProgressBinding layoutProgress, ConstraintLayout ratingContainer, RecyclerView recyclerView,
                       ConstraintLayout feedbackButton, ConstraintLayout shareButton, ConstraintLayout closeButton) {
        this.root = root;
        this.homeButton = homeButton;
        this.rateButton = rateButton;
        this.moreButton = moreButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.layoutProgress = layoutProgress;
        this.ratingContainer = ratingContainer;
        this.recyclerView = recyclerView;
        this.feedbackButton = feedbackButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
    }
}
