/*
 * Forwards every click unchanged to one CheckedToggleListener, built in the constructor from the
 * view model, the options panel binding and the kind, so the delegate decides what each kind does.
 */
package app.coroutines;

import android.view.View;

import com.dravodex.imgconverterpro.ui.single.SingleViewModel;
import ui.binding.OptionsPanelBinding;

/**
 * The single screen's name for CheckedToggleListener (same kinds).
 */
public final class ViewModelBindingClickListener implements View.OnClickListener {
    public final CheckedToggleListener listener;

    public ViewModelBindingClickListener(SingleViewModel model, OptionsPanelBinding binding, int kind) {
        this.listener = new CheckedToggleListener(model, binding, kind);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
