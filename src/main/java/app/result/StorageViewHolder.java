/*
 * Holds one saved-folder row's binding so the adapter can reach its views; the binding's root
 * becomes the holder's itemView.
 */
package app.result;

import androidx.recyclerview.widget.RecyclerView;

import bindings.PercentageBinding;

/**
 * Row holder for a saved export folder.
 */
public final class StorageViewHolder extends RecyclerView.ViewHolder {
    public final PercentageBinding binding;

    public StorageViewHolder(PercentageBinding percentageBinding) {
        super(percentageBinding.root);
        this.binding = percentageBinding;
    }
}
