/*
 * Closes the dialog whatever button was pressed: onClick ignores both which and kind and dismisses
 * the DialogInterface it is given.
 */
package app.listener;

import android.content.DialogInterface;

/**
 * Dialog button listener that only dismisses its dialog (kind 1, the only kind its caller uses:
 * the OK button of MainActivity's error dialog).
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
