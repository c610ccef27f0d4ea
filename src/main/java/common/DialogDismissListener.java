/*
 * Any tap on a button this listener is attached to simply dismisses the dialog passed in.
 */
package common;

import android.content.DialogInterface;

/** A dialog button that only closes its dialog (kind 2: the home permission dialog's cancel). */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
