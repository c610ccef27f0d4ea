/*
 * Back-press callback that creates its ResultActionHandler once and forwards each back press to
 * it.
 */
package actions;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.result.actions.ResultActionHandler;

/**
 * The results screens' system back: app.result.actions.ResultActionHandler with the screen's
 * priority (0 below Android 11, 3 from Android 11), enabled as long as that handler is.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    private final ResultActionHandler handler;

    public BackPressCallback(int priority, Fragment fragment) {
        super(true);
        this.handler = new ResultActionHandler(priority, fragment);
        // Reads handler.dispatched once, at construction; super(true) only gives a starting value
        // that this replaces.
        setEnabled(handler.dispatched);
    }

    @Override
    public final void handleOnBackPressed() {
        handler.handleOnBackPressed();
    }
}
