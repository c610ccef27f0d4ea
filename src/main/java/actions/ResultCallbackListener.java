/*
 * One object serves as both the folder picker's result callback and the format popup's item
 * listener, forwarding each to a single ResultMenuListener made for the fragment.
 */
package actions;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

import app.result.actions.ResultMenuListener;

import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;

/**
 * The below-Android-11 results screen's save folder picker and format menu, as
 * app.result.actions.ResultMenuListener handles them.
 */
public final class ResultCallbackListener implements ActivityResultCallback, PopupMenu.OnMenuItemClickListener {
    private final ResultMenuListener listener;

    public ResultCallbackListener(ResultFragment fragment) {
        this.listener = new ResultMenuListener(fragment);
    }

    @Override
    public final void onActivityResult(Object result) {
        listener.a(result);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        listener.onMenuItemClick(item);
        // Always reports the item as handled, whatever the delegate did, so the popup does not
        // pass the click on further.
        return true;
    }
}
