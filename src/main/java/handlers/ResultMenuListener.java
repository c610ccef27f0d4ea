/*
 * One object serving two callback roles, activity result and popup menu item, both delegated to a
 * single app.result2.ResultMenuListener built from fragment and type.
 */
package handlers;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;

/**
 * The Android 11+ results screen's callbacks, as app.result2.ResultMenuListener handles them:
 * type 0 the system delete request's answer, 1 the save button's picked folder, 2 the format menu.
 */
public final class ResultMenuListener implements ActivityResultCallback, PopupMenu.OnMenuItemClickListener {
    private final app.result2.ResultMenuListener listener;

    public ResultMenuListener(ResultFragmentR fragment, int type) {
        this.listener = new app.result2.ResultMenuListener(fragment, type);
    }

    @Override
    public final void onActivityResult(Object result) {
        listener.onActivityResult(result);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returns the wrapped listener's answer, so whether the tap counts as handled is decided
        // there, not here.
        return listener.onMenuItemClick(item);
    }
}
