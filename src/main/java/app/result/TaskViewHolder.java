/*
 * Holds a task row's view; its binding starts null and is assigned by TaskListAdapter right after
 * construction.
 */
package app.result;

import android.view.View;

import bindings.ItemTaskBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TaskViewHolder extends ViewHolder {
    public ItemTaskBinding binding;

    public TaskViewHolder(View view) {
        super(view);
    }
}
