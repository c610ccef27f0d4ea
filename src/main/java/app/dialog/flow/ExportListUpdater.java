/*
 * Coroutine step that receives a list and switches between the task RecyclerView and the
 * empty-state image, then hands the list to the TaskListAdapter. The adapter update is posted to
 * the RecyclerView's message queue as an UpdateListRunnable rather than done inline. As in the
 * sibling steps, create makes a new instance for each value, and invokeSuspend finishes without
 * suspending.
 */
package app.dialog.flow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.TintResources;

import app.convert.FileUtils2;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.result.TaskListAdapter;

public final class ExportListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TintResources binding;
    public final TaskListAdapter adapter;
    public Object value;

    public ExportListUpdater(Continuation continuation, TintResources tintResources, TaskListAdapter taskListAdapter) {
        super(2, continuation);
        this.binding = tintResources;
        this.adapter = taskListAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExportListUpdater exportListUpdater = (ExportListUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        exportListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExportListUpdater exportListUpdater = new ExportListUpdater(continuation, this.binding, this.adapter);
        exportListUpdater.value = obj;
        return exportListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // A non-List value throws at this cast, and a null one throws at isEmpty. In both
            // cases the catch leaves the views and the adapter as they were.
            List list = (List) this.value;
            // A non-empty list makes the RecyclerView VISIBLE (0) and the empty image GONE (8); an
            // empty list does the reverse. Exactly one of the two views is shown.
            if (!list.isEmpty()) {
                ((RecyclerView) this.binding.recyclerView).setVisibility(0);
                ((AppCompatImageView) this.binding.exportEmpty).setVisibility(8);
            } else {
                ((RecyclerView) this.binding.recyclerView).setVisibility(8);
                ((AppCompatImageView) this.binding.exportEmpty).setVisibility(0);
            }
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
            // Posting defers the item swap to a later pass of the view's queue. Mode 1 selects the
            // runnable's default branch, and this same list object becomes the adapter's items.
            recyclerView.post(new UpdateListRunnable(recyclerView, this.adapter, list, 1));
        } catch (Exception e) {
            FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
