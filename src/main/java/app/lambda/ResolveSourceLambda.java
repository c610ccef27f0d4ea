/*
 * Builds one UpdateListRunnable in the constructor and reads fragment.adapter at that moment, so
 * an adapter assigned later is not the one updated. run only delegates, once per call.
 */
package app.lambda;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dialog.flow.UpdateListRunnable;
import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment;

/**
 * Hands the loaded list to the batch edit screen's adapter once the recycler view is laid out
 * (app.dialog.flow.UpdateListRunnable with the screen's adapter).
 */
public final class ResolveSourceLambda implements Runnable {
    private final UpdateListRunnable runnable;

    public ResolveSourceLambda(RecyclerView recyclerView, BatchEditFragment fragment, List list, int kind) {
        this.runnable = new UpdateListRunnable(recyclerView, fragment.adapter, list, kind);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
