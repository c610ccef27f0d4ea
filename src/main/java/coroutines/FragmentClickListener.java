/*
 * Builds one MultiActionClickListener from kind and target at construction and passes every click
 * to it unchanged, so the same handler instance serves all clicks on the button.
 */
package coroutines;

import android.view.View;

import app.coroutines.MultiActionClickListener;

/**
 * A dialog fragment's button, handled by the shared click handler's branch for kind.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final MultiActionClickListener listener;

    public FragmentClickListener(int kind, Object target) {
        this.listener = new MultiActionClickListener(kind, target);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
