/*
 * Holds the ItemHolder for a file-name row and uses its root, a TextView, as the holder's item
 * view.
 */
package app.result;

import android.widget.TextView;

import bindings.ItemHolder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class NameViewHolder extends ViewHolder {
    public final ItemHolder binding;

    public NameViewHolder(ItemHolder itemHolder) {
        super((TextView) itemHolder.root);
        this.binding = itemHolder;
    }
}
