/*
 * Coroutine step that reacts to a SelectionState. For Selected it shows the select-check image and
 * posts a RefreshRunnable to the task RecyclerView. For Unselected it hides the image and posts a
 * SelectionRunnable carrying the state. Any other SelectionState type, or a null value, fails both
 * tests and changes nothing. The image visibility changes at once, while the list work runs later
 * from the RecyclerView's queue.
 */
package app.dialog.flow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.TintResources;

import app.convert.FileUtils2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.Selected;
import model.SelectionState;
import model.Unselected;

import app.result.TaskListAdapter;

import runnable.RefreshRunnable;

import ui.SelectionRunnable;

public final class SelectionStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TintResources binding;
    public final TaskListAdapter adapter;
    public Object value;

    public SelectionStateUpdater(Continuation continuation, TintResources tintResources, TaskListAdapter taskListAdapter) {
        super(2, continuation);
        this.binding = tintResources;
        this.adapter = taskListAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionStateUpdater selectionStateUpdater = (SelectionStateUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectionStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectionStateUpdater selectionStateUpdater = new SelectionStateUpdater(continuation, this.binding, this.adapter);
        selectionStateUpdater.value = obj;
        return selectionStateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaskListAdapter taskListAdapter = this.adapter;
        TintResources tintResources = this.binding;
        try {
            // A value that is not a SelectionState throws here, and the catch returns Unit with no
            // view changed.
            SelectionState selectionState = (SelectionState) this.value;
            boolean z = selectionState instanceof Selected;
            if (z) {
                ((AppCompatImageView) tintResources.selectCheck).setVisibility(0);
                FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                RecyclerView recyclerView = (RecyclerView) tintResources.recyclerView;
                // The refresh gets only the view, the adapter and fixed arguments, not the
                // selection state itself.
                recyclerView.post(new RefreshRunnable(recyclerView, taskListAdapter, 9, false));
            } else if (selectionState instanceof Unselected) {
                ((AppCompatImageView) tintResources.selectCheck).setVisibility(8);
                FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                RecyclerView recyclerView2 = (RecyclerView) tintResources.recyclerView;
                recyclerView2.post(new SelectionRunnable(recyclerView2, taskListAdapter, selectionState, 1));
            }
        } catch (Exception e3) {
            FileUtils2 fileUtils23 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
