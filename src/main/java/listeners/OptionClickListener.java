/*
 * Forwards each click to one ProxyClickListener, built in the constructor from the panel binding
 * and kind. The wrapper keeps that delegate private and adds nothing itself.
 */
package listeners;

import android.view.View;

import app.coroutines.ProxyClickListener;
import ui.binding.OptionsPanelBinding;

/**
 * The batch screen's row listener: a tap on a row toggles its switch, kind 2 the compress switch
 * and kind 3 the keep-EXIF switch, as app.coroutines.ProxyClickListener does.
 */
public final class OptionClickListener implements View.OnClickListener {
    private final ProxyClickListener listener;

    public OptionClickListener(OptionsPanelBinding optionsPanelBinding, int kind) {
        this.listener = new ProxyClickListener(optionsPanelBinding, kind);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
