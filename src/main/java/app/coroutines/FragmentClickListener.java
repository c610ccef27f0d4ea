/*
 * Holds one SingleButtonClickListener built from the fragment and kind and hands it every click
 * with its view, so each button needs its own instance.
 */
package app.coroutines;

import android.view.View;

import com.dravodex.imgconverterpro.ui.single.SingleFragment;

/**
 * The single screen's name for SingleButtonClickListener (same kinds).
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final SingleButtonClickListener listener;

    public FragmentClickListener(SingleFragment fragment, int kind) {
        this.listener = new SingleButtonClickListener(fragment, kind);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
