/*
 * Attaching this handler gives a view a click target whose tap changes nothing.
 */
package common;

import android.view.View;

/** A click that does nothing (kind 1: the single converter's hint button). */
public final class EmptyClickListener implements View.OnClickListener {
    public final int kind;

    public EmptyClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
