/*
 * Holds one MultiActionClickListener made at construction; kind fixes its branch, target is passed
 * through as given, and every click goes to it with the clicked view.
 */
package app.coroutines;

import android.view.View;

/**
 * The cancel buttons of the percentage and password dialogs: the shared click handler's branch
 * for kind closes the dialog.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final MultiActionClickListener listener;

    public CancelClickListener(int kind, Object target) {
        this.listener = new MultiActionClickListener(kind, target);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
