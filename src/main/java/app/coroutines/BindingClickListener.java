/*
 * Every click goes with its view to one ProxyClickListener built from the panel binding and kind
 * at construction, so that kind decides what each click does.
 */
package app.coroutines;

import android.view.View;

import ui.binding.OptionsPanelBinding;

/**
 * The single screen's name for ProxyClickListener (same kinds).
 */
public final class BindingClickListener implements View.OnClickListener {
    public final ProxyClickListener listener;

    public BindingClickListener(OptionsPanelBinding binding, int kind) {
        this.listener = new ProxyClickListener(binding, kind);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
