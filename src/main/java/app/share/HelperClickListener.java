/*
 * Wraps one ConfirmDialogListener, built once from kind and target, and forwards each click to it
 * with the dialog and button index unchanged.
 */
package app.share;

import android.content.DialogInterface;

/**
 * The crop-failure dialog's name for ConfirmDialogListener (same kind and target).
 */
public final class HelperClickListener implements DialogInterface.OnClickListener {
    public final ConfirmDialogListener listener;

    public HelperClickListener(int kind, Object target) {
        this.listener = new ConfirmDialogListener(kind, target);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.onClick(dialog, which);
    }
}
