/*
 * Click adapter that builds one ClickHandler from the fragment and kind at construction and hands
 * every click to it, so all behavior for each kind lives in ClickHandler.
 */
package editing;

import android.view.View;

import app.edit.ClickHandler;
import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment;

/**
 * The batch edit screen's bar buttons under the name BatchEditFragment uses: kind 0 closes the
 * screen and kind 1 hands the edited list back (app.edit.ClickHandler).
 */
public final class ResolveSourceContinuation implements View.OnClickListener {
    private final ClickHandler handler;

    public ResolveSourceContinuation(BatchEditFragment fragment, int kind) {
        this.handler = new ClickHandler(fragment, kind);
    }

    @Override
    public final void onClick(View view) {
        handler.onClick(view);
    }
}
