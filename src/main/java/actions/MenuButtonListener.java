/*
 * Builds one ResultClickListener from kind and fragment at construction and passes every click to
 * it; the kind fixes the branch taken, so each screen creates its own instance.
 */
package actions;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.result.actions.ResultClickListener;

/**
 * The results screens' menu button: app.result.actions.ResultClickListener for kind (0 below
 * Android 11, 5 from Android 11), which shows the screen's format filter.
 */
public final class MenuButtonListener implements View.OnClickListener {
    private final ResultClickListener listener;

    public MenuButtonListener(int kind, Fragment fragment) {
        this.listener = new ResultClickListener(kind, fragment);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
