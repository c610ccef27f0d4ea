/*
 * Inflates one of the two dialog layouts, finds its close button and returns both as one holder;
 * the caller sets root as the dialog's view and hooks a listener to the button.
 */
package app.share;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.dravodex.imgconverterpro.R;

/**
 * Binding of the two close-button dialogs ShareActions shows: the info dialog (ConstraintLayout
 * root) and the conversion-done card (CardView root).
 */
public final class ItemHolder {
    public final View root;
    public final AppCompatButton closeButton;

    public ItemHolder(View root, AppCompatButton closeButton) {
        this.root = root;
        this.closeButton = closeButton;
    }

    public static ItemHolder inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the view is free to be
        // given to a dialog.
        return bind(inflater.inflate(R.layout.dialog_info, null, false), R.id.infoClose);
    }

    public static ItemHolder inflateCard(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_done_card, null, false), R.id.doneCardClose);
    }

    private static ItemHolder bind(View view, int closeId) {
        AppCompatButton closeButton = (AppCompatButton) view.findViewById(closeId);
        if (closeButton == null) {
            // A layout without the close id fails here at once, with the id's full resource name
            // in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(closeId)));
        }
        return new ItemHolder(view, closeButton);
    }
}
