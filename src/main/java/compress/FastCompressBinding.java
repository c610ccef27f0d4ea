/*
 * Finds the done screen card's four child views under a ConstraintLayout root and keeps them as
 * fields. bind builds it from an inflated view and fails loudly rather than returning a partial
 * binding.
 */
package compress;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dravodex.imgconverterpro.R;

/**
 * Binding of the converted file's card on the done screen (done_status_holder): thumbnail, size,
 * resolution and type.
 */
public final class FastCompressBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView holderImageView;
    public final AppCompatTextView pathSize;
    public final AppCompatTextView pathResolution;
    public final AppCompatTextView typeText;

    public FastCompressBinding(ConstraintLayout root, AppCompatImageView holderImageView, AppCompatTextView pathSize, AppCompatTextView pathResolution, AppCompatTextView typeText) {
        this.root = root;
        this.holderImageView = holderImageView;
        this.pathSize = pathSize;
        this.pathResolution = pathResolution;
        this.typeText = typeText;
    }

    /**
     * Looks the children up one at a time and stops at the first missing one. id always holds the
     * last id tried, so the exception names that view; for example, a card without a pathSize view
     * fails naming pathSize, and typeText is never looked up.
     */
    public static FastCompressBinding bind(View view) {
        int id = R.id.holderImageView;
        AppCompatImageView holderImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (holderImageView != null) {
            id = R.id.pathSize;
            AppCompatTextView pathSize = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (pathSize != null) {
                id = R.id.pathResolution;
                AppCompatTextView pathResolution = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (pathResolution != null) {
                    id = R.id.typeText;
                    AppCompatTextView typeText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (typeText != null) {
                        // The root itself is cast, so a view that is not a ConstraintLayout throws
                        // ClassCastException here.
                        return new FastCompressBinding((ConstraintLayout) view, holderImageView, pathSize, pathResolution, typeText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
