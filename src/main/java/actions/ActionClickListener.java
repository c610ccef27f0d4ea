/*
 * Builds one DialogClickListener up front from the four arguments and forwards every click to it
 * with its view, so the kind chosen at construction decides the branch taken.
 */
package actions;

import android.view.View;

import app.result.actions.DialogClickListener;

/**
 * A dialog's OK button, handled by the dialogs' click listener for kind (its view binding, the
 * view model it writes and the dialog).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DialogClickListener listener;

    public ActionClickListener(Object data, Object subject, Object host, int kind) {
        this.listener = new DialogClickListener(data, subject, host, kind);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
