/*
 * RecyclerView row holder keeping a PercentageBinding whose root is a ConstraintLayout, whereas
 * CardHolder expects a CardView root for the same binding type.
 */
package app.result;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PercentageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintHolder extends RecyclerView.ViewHolder {

    public final PercentageBinding binding;

    public ConstraintHolder(PercentageBinding _binding) {
        super((ConstraintLayout) _binding.root);
        this.binding = _binding;
    }
}
