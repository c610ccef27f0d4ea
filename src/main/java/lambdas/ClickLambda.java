/*
 * Delegates every click to one MultiActionClickListener, created in the constructor with the given
 * kind and target. The class adds no behaviour of its own.
 */
package lambdas;

import android.view.View;

import app.coroutines.MultiActionClickListener;

/**
 * The batch compare screen's close listener: MultiActionClickListener of the given kind under the
 * name the screen sets.
 */
public final class ClickLambda implements View.OnClickListener {
    public final MultiActionClickListener listener;

    public ClickLambda(int kind, Object target) {
        this.listener = new MultiActionClickListener(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
