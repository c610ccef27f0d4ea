/*
 * Runnable posted to the results list that swaps the screen adapter's items for the given list and
 * rebinds the rows when it runs.
 */
package J;

import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;

import java.util.List;

/**
 * Posted to the Android 11+ results list (UpdateListVisibility): hands the shown files to the
 * screen's adapter and redraws it, unless the list is in the middle of a layout pass.
 */
public final class PostedAction implements Runnable {
    public final RecyclerView recyclerView;
    public final ResultFragmentR fragment;
    public final List list;
    public final int mode;

    public PostedAction(RecyclerView recyclerView, ResultFragmentR fragment, List list, int mode) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (recyclerView.isComputingLayout() || fragment.adapter == null) {
            return;
        }
        // The adapter takes this same list object, so later changes the caller makes to it show
        // through; notifyDataSetChanged then rebinds every row because no finer change is
        // reported.
        fragment.adapter.items = list;
        fragment.adapter.notifyDataSetChanged();
    }
}
