package common;

import android.view.View;

/** The older screens' merged click listeners: the screen, and which of its clicks (kind) one stands for. */
public abstract class ScreenClickListener<A> implements View.OnClickListener {
    public final A activity;
    public final int kind;

    protected ScreenClickListener(A activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
