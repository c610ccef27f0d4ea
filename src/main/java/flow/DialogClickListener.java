/*
 * Click adapter that builds the shared dialog listener from the same receiver, mode and argument,
 * and forwards every click to it unchanged; behavior for each mode lives there.
 */
package flow;

import android.view.View;

/**
 * The fast-compress dialog's name for the dialogs' shared click listener (same receiver, mode and
 * argument).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final app.dialog.flow.DialogClickListener listener;

    public DialogClickListener(Object receiver, int mode, Object argument) {
        this.listener = new app.dialog.flow.DialogClickListener(receiver, mode, argument);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
