/*
 * Forwards every click to one SingleActionClickListener built in the constructor. The two
 * constructors match the delegate's two, one with an explicit kind and one without.
 */
package app.coroutines;

import android.view.View;

import com.dravodex.imgconverterpro.ui.single.SingleFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

/**
 * The single screen's name for SingleActionClickListener (same kinds).
 */
public final class ViewModelClickListener implements View.OnClickListener {
    public final SingleActionClickListener listener;

    public ViewModelClickListener(SingleFragment fragment, SingleViewModel model, int kind) {
        this.listener = new SingleActionClickListener(fragment, model, kind);
    }

    /**
     * The argument order here is view model then fragment, unlike the constructor that takes a
     * kind.
     */
    public ViewModelClickListener(SingleViewModel model, SingleFragment fragment) {
        this.listener = new SingleActionClickListener(model, fragment);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
