/*
 * Holds a FastCompressBinding for a finished-file row and uses its root, cast to CardView, as the
 * holder's item view.
 */
package app.result;

import androidx.cardview.widget.CardView;

import bindings.FastCompressBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DoneViewHolder extends RecyclerView.ViewHolder {
    public final FastCompressBinding binding;

    public DoneViewHolder(FastCompressBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
