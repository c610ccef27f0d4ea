/*
 * Wraps a DismissClickListener built with the same kind and passes every click to it with the
 * dialog and button index unchanged. The settings screen therefore gets exactly that listener's
 * behaviour.
 */
package settingactions;

import android.content.DialogInterface;

import app.listener.DismissClickListener;

/**
 * The settings screen's name for DismissClickListener: a dialog button that only closes its
 * dialog.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public final DismissClickListener listener;

    public NoOpDialogListener(int kind) {
        this.listener = new DismissClickListener(kind);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.onClick(dialog, which);
    }
}
