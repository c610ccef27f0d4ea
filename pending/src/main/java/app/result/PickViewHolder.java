package app.result;

import androidx.cardview.widget.CardView;

import bindings.PercentageBinding;

import n0.f0_2;

/**
 * Row holder for a picked file; the binding root must be a CardView.
 */
public final class PickViewHolder extends f0_2 {
    public final PercentageBinding binding;

    public PickViewHolder(PercentageBinding percentageBinding) {
        super((CardView) percentageBinding.root);
        this.binding = percentageBinding;
    }
}
