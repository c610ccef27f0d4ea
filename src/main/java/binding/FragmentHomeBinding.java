/*
 * Holds the home layout's root, the menu button and the three card views, and returns the root for
 * ViewBinding.
 */
package binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the home layout (fragment_home): the menu button and the three action cards.
 * HomeFragment.onCreateView checks the decorative views and builds it.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageButton actionPopupMenu;
    public final ConstraintLayout multipleAction;
    public final ConstraintLayout resultAction;
    public final ConstraintLayout singleAction;

    /**
     * Plain assignment with no null checks; the caller must pass views already found in the
     * layout.
     */
    public FragmentHomeBinding(LinearLayout rootView, AppCompatImageButton actionPopupMenu,
            ConstraintLayout multipleAction, ConstraintLayout resultAction, ConstraintLayout singleAction) {
        this.rootView = rootView;
        this.actionPopupMenu = actionPopupMenu;
        this.multipleAction = multipleAction;
        this.resultAction = resultAction;
        this.singleAction = singleAction;
    }

    /**
     * Returns LinearLayout, narrowing ViewBinding's View return type, so callers get the root's
     * own type without a cast.
     */
    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
