/*
 * Dismisses the dialog given at construction on any click, so the listener must be built with the
 * very dialog whose view holds the button.
 */
package app.share;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Close button of a custom-view dialog. Kinds 0 to 2 serve the ShareActions dialogs (card, scroll,
 * info) and 3 the cancel button of the home permission card; every kind just dismisses.
 */
public class DialogButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogButtonListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
