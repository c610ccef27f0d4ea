/*
 * Adapts a typed ResultItemBinding argument to MultiActionClickListener's untyped target; the
 * delegate is built once and receives every click with its view.
 */
package app.coroutines;

import android.view.View;

import app.io.ResultItemBinding;

/**
 * The file-name bar's clear button: MultiActionClickListener with the same kind and bar.
 */
public final class ClearFileNameListener implements View.OnClickListener {
    public final MultiActionClickListener listener;

    public ClearFileNameListener(int kind, ResultItemBinding fileNameBar) {
        this.listener = new MultiActionClickListener(kind, fileNameBar);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
