/*
 * Class with two roles, each filled by its own constructor: a view binding of the progress
 * overlay, whose bind() finds the notice and wraps the root, and a picker-launcher holder whose
 * view fields stay null.
 */
package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dravodex.imgconverterpro.R;

/**
 * Binding of the progress overlay the converter screens include (layout_progress): the overlay
 * root, shown while a conversion runs, and the WebP notice inside it.
 */
public class ItemHolder {
    public final ConstraintLayout progressLayout;
    public final AppCompatTextView webpProcessMsg;
    // The overlay root under the name the picker's progress handler reads.
    public final ConstraintLayout progress;
    // The WebP notice under the name the batch screen's format updater reads.
    public final AppCompatTextView webpProcessMg;

    public ItemHolder(ConstraintLayout progressLayout, AppCompatTextView webpProcessMsg) {
        this.progressLayout = progressLayout;
        this.progress = progressLayout;
        this.webpProcessMsg = webpProcessMsg;
        this.webpProcessMg = webpProcessMsg;
    }

    public static ItemHolder bind(View rootView) {
        // Only the notice is searched for among rootView's children; the root itself serves as the
        // overlay layout.
        AppCompatTextView message = ViewBindings.findChildViewById(rootView, R.id.webpProcessMsg);
        if (message == null) {
            // A layout without the notice fails fast, and the message names the missing id's
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.webpProcessMsg)));
        }
        // rootView must be a ConstraintLayout or this cast throws.
        return new ItemHolder((ConstraintLayout) rootView, message);
    }

    // Merged role: the in-app image picker's launcher (PickerFragment). The context provider is
    // asked for the context only when ImagePickerActivity is launched through resultLauncher.
    public Object contextProvider;
    public Object resultLauncher;

    public ItemHolder(Object contextProvider, Object resultLauncher) {
        // The casts pick the view constructor, so all four view fields of a picker holder are
        // null.
        this((ConstraintLayout) null, (AppCompatTextView) null);
        this.contextProvider = contextProvider;
        this.resultLauncher = resultLauncher;
    }
}
