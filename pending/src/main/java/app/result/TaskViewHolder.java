package app.result;

import android.view.View;

import bindings.ItemTaskBinding;

import n0.f0_2;

/**
 * Row holder for task results; binding is set right after construction, not in the constructor.
 */
public final class TaskViewHolder extends f0_2 {
    public ItemTaskBinding binding;

    public TaskViewHolder(View view) {
        super(view);
    }
}
