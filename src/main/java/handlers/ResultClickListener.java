/*
 * Click adapter: one app.result2.ResultClickListener is built per instance from the fragment and
 * type, and every click is forwarded to it, so both button actions live there.
 */
package handlers;

import android.view.View;

import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;

/**
 * The Android 11+ results screen's save (type 0) and share (type 1) buttons, as
 * app.result2.ResultClickListener handles them.
 */
public final class ResultClickListener implements View.OnClickListener {
    private final app.result2.ResultClickListener listener;

    public ResultClickListener(ResultFragmentR fragment, int type) {
        this.listener = new app.result2.ResultClickListener(fragment, type);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
