/*
 * Runs later on the saved-folder list to mark the chosen folder. It stores the FolderSelection's
 * folderPath in the adapter's listener field and redraws every row. If the RecyclerView is
 * computing a layout when this runs, it returns without changing anything, because notifying an
 * adapter during layout makes RecyclerView throw.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.result.TaskListAdapter;

import selection.FolderSelection;

/**
 * Posted to the folder chooser's saved-folder list when a saved folder is the chosen one
 * (SelectionStateUpdater): the adapter checks the row of that folder (its listener holds the
 * chosen path), redrawn unless the list is in the middle of a layout pass.
 */
public final class SelectionRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final TaskListAdapter adapter;
    public final Object selection;
    public final int mode;

    public SelectionRunnable(RecyclerView recyclerView, TaskListAdapter adapter, Object selection, int mode) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.selection = selection;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (recyclerView.isComputingLayout()) {
            return;
        }
        adapter.listener = ((FolderSelection) selection).folderPath;
        adapter.notifyDataSetChanged();
    }
}
