/*
 * Wraps one results row's card and its four child views; bind finds them in an inflated row.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dravodex.imgconverterpro.R;

/**
 * Binding of a row of the batch done screen's results list (item_done_file): the card, the
 * thumbnail, the title, and the size and resolution chips.
 */
public final class FastCompressBinding {
    public final CardView root;
    public final AppCompatImageView holderImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView resolutionText;

    public FastCompressBinding(CardView root, AppCompatImageView holderImage, AppCompatTextView titleText,
            AppCompatTextView sizeText, AppCompatTextView resolutionText) {
        this.root = root;
        this.holderImage = holderImage;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.resolutionText = resolutionText;
    }

    public static FastCompressBinding bind(View view) {
        // The row's root is cast to CardView, so any other root throws ClassCastException. Each
        // findViewById result is cast to its parameter's type, and a missing id leaves that field
        // null.
        return new FastCompressBinding((CardView) view, view.findViewById(R.id.doneItemImage),
                view.findViewById(R.id.doneItemTitle), view.findViewById(R.id.doneItemSize),
                view.findViewById(R.id.doneItemResolution));
    }
}
