/*
 * Runnable posted to the results list that makes the screen's adapter rebind every row when it
 * runs.
 */
package B0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;

/**
 * Posted to the Android 11+ results list when the selection changes (UpdateSortLabel): redraws the
 * rows so their checkboxes follow it, unless the list is in the middle of a layout pass.
 */
public final class PostedTask implements Runnable {
    public final View view;
    public final ResultFragmentR fragment;
    public final int mode;
    public final boolean flag;

    public PostedTask(View view, ResultFragmentR fragment, int mode, boolean flag) {
        this.view = view;
        this.fragment = fragment;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The cast needs view to be the RecyclerView itself; RecyclerView throws when notified
        // mid-layout, so that case and a missing adapter both do nothing.
        if (((RecyclerView) view).isComputingLayout() || fragment.adapter == null) {
            return;
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
