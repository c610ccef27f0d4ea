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
public final class ItemHolder {
    public final ConstraintLayout progressLayout;
    public final AppCompatTextView webpProcessMsg;

    public ItemHolder(ConstraintLayout progressLayout, AppCompatTextView webpProcessMsg) {
        this.progressLayout = progressLayout;
        this.webpProcessMsg = webpProcessMsg;
    }

    public static ItemHolder bind(View rootView) {
        AppCompatTextView message = ViewBindings.findChildViewById(rootView, R.id.webpProcessMsg);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.webpProcessMsg)));
        }
        return new ItemHolder((ConstraintLayout) rootView, message);
    }
}
