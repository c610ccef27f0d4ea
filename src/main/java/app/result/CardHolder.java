/*
 * RecyclerView row holder keeping a PercentageBinding; the binding's root must be a CardView, or
 * the constructor's cast throws.
 */
package app.result;

import androidx.cardview.widget.CardView;

import app.binding.PercentageBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CardHolder extends ViewHolder {

    public final PercentageBinding binding;

    public CardHolder(PercentageBinding _binding) {
        super((CardView) _binding.root);
        this.binding = _binding;
    }
}
