/*
 * Builds its ItemClickListener once from the view model, kind and dialog. Every click, with its
 * view, goes to that delegate unchanged.
 */
package listeners;

import android.view.View;

import imagepicker.ui.ItemClickListener;

/**
 * The folder chooser's default row (ShowExportPathDialog): imagepicker.ui.ItemClickListener kind 5
 * with the results view model and the dialog.
 */
public final class ShowClickListener implements View.OnClickListener {
    private final ItemClickListener listener;

    public ShowClickListener(Object viewModel, int kind, Object dialog) {
        this.listener = new ItemClickListener(viewModel, kind, dialog);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
