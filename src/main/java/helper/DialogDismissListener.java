/*
 * Adds nothing to DialogButtonListener: the constructor forwards dialog and kind, so the
 * superclass defines what each kind does.
 */
package helper;

import androidx.appcompat.app.AlertDialog;

import app.share.DialogButtonListener;

/**
 * The dismissing button listener under the name the home screen uses (kind 3: the permission
 * card's cancel button).
 */
public final class DialogDismissListener extends DialogButtonListener {
    public DialogDismissListener(AlertDialog dialog, int kind) {
        super(dialog, kind);
    }
}
