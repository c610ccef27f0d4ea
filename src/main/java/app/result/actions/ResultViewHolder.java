/*
 * Row holder for a RecyclerView whose binding field stays null until a caller assigns it.
 */
package app.result.actions;

import android.view.View;

import app.io.ResultItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public ResultItemBinding binding;

    public ResultViewHolder(View view) {
        super(view);
    }
}
