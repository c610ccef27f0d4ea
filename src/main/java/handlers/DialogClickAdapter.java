/*
 * Click adapter that builds one MultiActionClickListener from kind and target and forwards each
 * click to it, so the action for each kind is defined there.
 */
package handlers;

import android.view.View;

import app.coroutines.MultiActionClickListener;

/**
 * The export-folder dialog's name for MultiActionClickListener (same kind and target).
 */
public final class DialogClickAdapter implements View.OnClickListener {
    public final MultiActionClickListener listener;

    public DialogClickAdapter(int kind, Object target) {
        this.listener = new MultiActionClickListener(kind, target);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
