/*
 * Meant to be posted to a RecyclerView: when run, it clears the adapter's listener and redraws
 * every row. The constructor also keeps the mode and flag it is given.
 */
package runnable;

import androidx.recyclerview.widget.RecyclerView;

import app.result.TaskListAdapter;

/**
 * Posted to the folder chooser's saved-folder list when its default row is the chosen one
 * (SelectionStateUpdater): no saved folder is checked, and the rows are redrawn unless the list is
 * in the middle of a layout pass.
 */
public final class RefreshRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final TaskListAdapter adapter;
    public final int mode;
    public final boolean flag;

    public RefreshRunnable(RecyclerView recyclerView, TaskListAdapter adapter, int mode, boolean flag) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Notifying an adapter while RecyclerView computes a layout throws IllegalStateException,
        // so the run is dropped in that case, not retried.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        // Cleared before the redraw, so every rebound row already sees a null listener.
        adapter.listener = null;
        adapter.notifyDataSetChanged();
    }
}
