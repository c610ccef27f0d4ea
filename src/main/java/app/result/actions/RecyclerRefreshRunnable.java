/*
 * Refreshes the fragment's adapter from a posted task, but skips the refresh while the
 * RecyclerView is in a layout pass. Mode 0 and every other mode run the same code, so mode does
 * not change what happens.
 */
package app.result.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;

public final class RecyclerRefreshRunnable implements Runnable {
    public final int mode;
    public final RecyclerView recyclerView;
    public final ResultFragment fragment;

    public RecyclerRefreshRunnable(RecyclerView recyclerView, ResultFragment fragment, int mode) {
        this.mode = mode;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // RecyclerView rejects adapter change notifications while it is computing layout,
                // and this check avoids making one then. A refresh skipped here is not retried.
                if (!recyclerView.isComputingLayout()) {
                    // The adapter is read when the task runs, not when it is built; if it is null,
                    // nothing happens.
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                if (!recyclerView.isComputingLayout()) {
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
