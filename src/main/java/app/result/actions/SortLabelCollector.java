/*
 * Updates the header for each emitted selection list. A non-empty list shows a count text from
 * formatSelectionCount, shows the selection actions and hides the sort icon. An empty list sets
 * the title from a string resource, shows the sort icon and hides the actions. It then posts a
 * refresh of the fragment's adapter so rows rebind against the current state. FileTypeCollector
 * also sets the sort icon, so whichever collector runs last decides whether it is visible.
 */
package app.result.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.convert.FileUtils2;
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;
import ui.binding.ResultBinding;

import java.util.List;

public final class SortLabelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object selection;
    public final ResultBinding binding;
    public final ResultFragment fragment;

    public SortLabelCollector(ResultBinding binding, ResultFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object selection, Object continuation) {
        SortLabelCollector collector = (SortLabelCollector) this.create(selection, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object selection, Continuation continuation) {
        SortLabelCollector collector = new SortLabelCollector(this.binding, this.fragment, continuation);
        collector.selection = selection;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object selection = this.selection;

        try {
            List list = (List) selection;
            boolean empty = list.isEmpty();
            ResultBinding binding = this.binding;
            ResultFragment fragment = this.fragment;
            if (!empty) {
                binding.titleText.setText(fragment.getBaseUtil().formatSelectionCount(list));
                binding.selectionActions.setVisibility(0);
                View sortIcon = binding.sortIcon;
                sortIcon.setVisibility(8);
            } else {
                // In the empty case, "Unknown" and a string resource id are both passed to
                // getString to produce the title.
                binding.titleText.setText(fragment.getBaseUtil().getString("Unknown", 2131820719));
                View sortIcon = binding.sortIcon;
                sortIcon.setVisibility(0);
                // INVISIBLE (4) keeps the actions' layout space while they are hidden.
                binding.selectionActions.setVisibility(4);
            }

            FileUtils2 utils = FileUtils2.INSTANCE;
            RecyclerView recyclerView = binding.recyclerView;
            try {
                // Mode 1 runs the same code as mode 0 in RecyclerRefreshRunnable. The post delays
                // notifyDataSetChanged until after this update, and the refresh is skipped if the
                // list is in a layout pass.
                Runnable refreshTask = new RecyclerRefreshRunnable(recyclerView, fragment, 1);
                recyclerView.post(refreshTask);
            } catch (Exception ignored) {
                // a failed refresh post is not reported
            }
        } catch (Exception e) {
            // Exceptions, including a non-List emission, are dropped, and the collector still
            // returns Unit.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
