/*
 * Holds one ResultClickListener2 made from the fragment and mode; mode selects which of the three
 * buttons' actions runs, so each button gets its own instance and its clicks pass through
 * unchanged.
 */
package actions;

import android.view.View;

import app.result.actions.ResultClickListener2;

import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;

/**
 * The below-Android-11 results screen's folder (0), delete (1) and save (2) buttons, as
 * app.result.actions.ResultClickListener2 handles them.
 */
public final class ResultViewClickListener implements View.OnClickListener {
    private final ResultClickListener2 listener;

    public ResultViewClickListener(ResultFragment fragment, int mode) {
        this.listener = new ResultClickListener2(fragment, mode);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
