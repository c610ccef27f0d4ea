/*
 * Holds the PercentageBinding for a picked-file row and uses its root, cast to CardView, as the
 * holder's item view.
 */
package app.result;

import androidx.cardview.widget.CardView;

import bindings.PercentageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PickViewHolder extends RecyclerView.ViewHolder {
    public final PercentageBinding binding;

    public PickViewHolder(PercentageBinding percentageBinding) {
        super((CardView) percentageBinding.root);
        this.binding = percentageBinding;
    }
}
