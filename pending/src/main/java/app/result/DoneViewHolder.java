package app.result;

import androidx.cardview.widget.CardView;

import bindings.FastCompressBinding;

import n0.f0_2;

/**
 * Row holder for a finished file; the binding root must be a CardView.
 */
public final class DoneViewHolder extends f0_2 {
    public final FastCompressBinding binding;

    public DoneViewHolder(FastCompressBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
