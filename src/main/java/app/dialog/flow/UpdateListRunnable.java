/*
 * Runnable posted to a RecyclerView that replaces a TaskListAdapter's items with a given list and
 * tells the adapter the whole data set changed. Both mode branches do the same work, so mode does
 * not change the outcome.
 */
package app.dialog.flow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.result.TaskListAdapter;

public final class UpdateListRunnable implements Runnable {
    public final List list;
    public final int mode;
    public final RecyclerView recyclerView;
    public final TaskListAdapter adapter;

    public UpdateListRunnable(RecyclerView recyclerView, TaskListAdapter taskListAdapter, List list, int i) {
        this.mode = i;
        this.recyclerView = recyclerView;
        this.adapter = taskListAdapter;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // RecyclerView throws IllegalStateException if notifyDataSetChanged is called
                // during a layout pass, so the update is skipped instead. Nothing reposts it, and
                // the adapter keeps its old items.
                if (this.recyclerView.isComputingLayout()) {
                    return;
                }
                TaskListAdapter adapter = this.adapter;
                List list = this.list;
                // Throws if the list is null, before the adapter is touched.
                Intrinsics.checkNotNullParameter(list, "updateList");
                // The list is stored by reference, so later changes to the caller's list are seen
                // by the adapter.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return;
            default:
                if (this.recyclerView.isComputingLayout()) {
                    return;
                }
                TaskListAdapter taskListAdapter = this.adapter;
                List list2 = this.list;
                Intrinsics.checkNotNullParameter(list2, "updateList");
                taskListAdapter.items = list2;
                taskListAdapter.notifyDataSetChanged();
                return;
        }
    }
}
