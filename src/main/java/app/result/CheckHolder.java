/*
 * RecyclerView row holder keeping a ResultItemBinding; its root must be a CardView, otherwise the
 * constructor's cast throws.
 */
package app.result;

import androidx.cardview.widget.CardView;

import app.databinding.ResultItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckHolder extends RecyclerView.ViewHolder {

    public final ResultItemBinding binding;

    public CheckHolder(ResultItemBinding _binding) {
        super((CardView) _binding.root);
        this.binding = _binding;
    }
}
