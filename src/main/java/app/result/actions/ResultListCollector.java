/*
 * Applies each emitted result list to the screen. It stores a copy in fragment.pendingItems,
 * switches between the empty view and the list, and posts a RecyclerRefreshRunnable so the adapter
 * redraws from the new copy. That fragment field is shared with ResultAdapter, which reads it both
 * for the count and for binding.
 */
package app.result.actions;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

import app.convert.FileUtils2;
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;
import ui.binding.ResultBinding;

import java.util.List;

public final class ResultListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ResultBinding binding;
    public final ResultFragment fragment;

    public ResultListCollector(ResultBinding binding, ResultFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        ResultListCollector collector = (ResultListCollector) this.create(items, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object items, Continuation continuation) {
        ResultListCollector collector = new ResultListCollector(this.binding, this.fragment, continuation);
        collector.items = items;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultFragment fragment = this.fragment;
        ResultKt.throwOnFailure(result);
        Object items = this.items;

        try {
            List list = (List) items;
            // toList makes a separate copy, so later changes to the emitted list do not reach the
            // adapter until the next emission. It is set before the refresh is posted, so the
            // refresh sees the new list.
            fragment.pendingItems = CollectionsKt.toList(list);
            ResultBinding binding = this.binding;
            if (list.isEmpty()) {
                // An empty list shows the empty view and makes the list INVISIBLE (4), which keeps
                // its layout space. A non-empty list sets the empty view to GONE (8) and the list
                // to VISIBLE (0).
                binding.emptyView.setVisibility(0);
                binding.recyclerView.setVisibility(4);
            } else {
                binding.emptyView.setVisibility(8);
                binding.recyclerView.setVisibility(0);
            }

            FileUtils2 utils = FileUtils2.INSTANCE;
            RecyclerView recyclerView = binding.recyclerView;
            try {
                Runnable refreshTask = new RecyclerRefreshRunnable(recyclerView, fragment, 0);
                // Posting runs notifyDataSetChanged on a later pass of the view's message queue,
                // not inside this collector.
                recyclerView.post(refreshTask);
            } catch (Exception ignored) {
                // a failed refresh post is not reported
            }
        } catch (Exception e) {
            // An exception, such as a non-List emission, skips whatever updates above had not yet
            // run.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
