/*
 * Dialog-button adapter that builds one app.share.ConfirmDialogListener from kind and target and
 * forwards each click, with the dialog and pressed button, to it.
 */
package helpers;

import android.content.DialogInterface;

/**
 * The settings screen's name for ConfirmDialogListener (same kind and target).
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final app.share.ConfirmDialogListener listener;

    public ConfirmDialogListener(int kind, Object target) {
        this.listener = new app.share.ConfirmDialogListener(kind, target);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.onClick(dialog, which);
    }
}
