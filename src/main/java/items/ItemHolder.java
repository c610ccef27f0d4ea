/*
 * Wraps an inflated overlay view as its root, stored under two names. bind casts the view to
 * ConstraintLayout, so any other root type fails with ClassCastException.
 */
package items;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the done screen's progress overlay (done_progress_holder): its root, whose background
 * alpha the screen sets while work runs.
 */
public final class ItemHolder {
    public final ConstraintLayout rootView;
    // The root under the name the done screen's state handler reads.
    public final ConstraintLayout container;

    public ItemHolder(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.container = rootView;
    }

    public static ItemHolder bind(View view) {
        return new ItemHolder((ConstraintLayout) view);
    }
}
