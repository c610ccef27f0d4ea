package app.result;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PercentageBinding;

import n0.f0_2;

/**
 * View holder whose binding root must be a ConstraintLayout.
 */
public final class ConstraintHolder extends f0_2 {

    public final PercentageBinding binding;

    public ConstraintHolder(PercentageBinding _binding) {
        super((ConstraintLayout) _binding.root);
        this.binding = _binding;
    }
}
