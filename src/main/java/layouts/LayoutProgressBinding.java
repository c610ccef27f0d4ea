/*
 * Holds either a screen or a pair of views, never both. The Activity constructor leaves both views
 * null, and the view constructor leaves activity null. bind builds the view form from an include's
 * root and keeps the root in view.
 */
package layouts;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.dravodex.imgconverterpro.R;

/**
 * The older screens' binding of a small include: the progress overlay (progress is the overlay
 * itself), the top bar (progress is its back image) or a layout whose root is its only view.
 * l., views., layout. and widget.LayoutProgressBinding are this class under the names other
 * screens use; the (Activity) form is the screen's view helper, which holds the screen.
 */
public class LayoutProgressBinding {
    public final View progress;
    public final View view;
    public final Activity activity;

    public LayoutProgressBinding(Activity activity) {
        this.activity = activity;
        this.progress = null;
        this.view = null;
    }

    public LayoutProgressBinding(View progress, int tag, View view) {
        this.activity = null;
        this.progress = progress;
        this.view = view;
    }

    public static LayoutProgressBinding bind(View root) {
        return new LayoutProgressBinding(image(root), 26, root);
    }

    /** The top bar's back image, or the root itself for an include without one. */
    protected static View image(View root) {
        // findChildViewById searches below the root, not the root itself. A root that is not a
        // ViewGroup gives null, so image falls back to the root.
        View image = ViewBindings.findChildViewById(root, R.id.toolbarBack);
        return image != null ? image : root;
    }
}
