package app.result;

import android.widget.TextView;

import bindings.ItemHolder;

import n0.f0_2;

/**
 * Row holder whose whole view is the name TextView.
 */
public final class NameViewHolder extends f0_2 {
    public final ItemHolder binding;

    public NameViewHolder(ItemHolder itemHolder) {
        super((TextView) itemHolder.root);
        this.binding = itemHolder;
    }
}
