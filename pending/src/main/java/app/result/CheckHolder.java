package app.result;

import androidx.cardview.widget.CardView;

import app.databinding.ResultItemBinding;

import n0.f0_2;

/**
 * View holder for a result item card; the binding root must be a CardView.
 */
public final class CheckHolder extends f0_2 {

    public final ResultItemBinding binding;

    public CheckHolder(ResultItemBinding _binding) {
        super((CardView) _binding.root);
        this.binding = _binding;
    }
}
