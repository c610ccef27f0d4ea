package app.result.actions;

import android.view.View;

import app.io.ResultItemBinding;

import n0.f0_2;

/**
 * Holds the item binding; binding is null until it is assigned after construction.
 */
public final class ResultViewHolder extends f0_2 {
    public ResultItemBinding binding;

    public ResultViewHolder(View view) {
        super(view);
    }
}
