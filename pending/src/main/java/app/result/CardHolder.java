package app.result;

import androidx.cardview.widget.CardView;

import app.binding.PercentageBinding;

import n0.f0_2;

/**
 * Same binding type as ConstraintHolder, but here the root must be a CardView.
 */
public final class CardHolder extends f0_2 {

    public final PercentageBinding binding;

    public CardHolder(PercentageBinding _binding) {
        super((CardView) _binding.root);
        this.binding = _binding;
    }
}
