/*
 * Coroutine step that takes a loaded list, stores a mutable copy of it as the view model's items,
 * posts an update to the recycler view and then hides the progress bar. Each run goes through
 * create, which builds a fresh instance carrying the same fragment, binding and view model and
 * keeps the incoming value as pendingValue. Exceptions raised while posting, and exceptions from
 * the cast or copy, are caught and dropped.
 */
package app.edit;

import app.lambda.ResolveSourceLambda;

import kotlin.ResultKt;

import ui.binding.PercentageBinding;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import app.convert.FileUtils2;

import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment;
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BatchListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pendingValue;
    public final BatchEditFragment fragment;
    public final PercentageBinding binding;
    public final EditBatchViewModel viewModel;

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invokeSuspend reads pendingValue as the list. The caller always gets Unit back, whatever
        // invokeSuspend returns.
        final BatchListLoader batchListLoader = (BatchListLoader) create(value, (Continuation)continuation);
        final Unit unit = Unit.INSTANCE;
        batchListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object loopObj) {
        final PercentageBinding percentageBinding = this.binding;
        // Rethrows before any work if the resume value carries a failure.
        ResultKt.throwOnFailure(loopObj);
        loopObj = this.pendingValue;
        try {
            final List list = (List)loopObj;
            loopObj = this.viewModel;
            // toMutableList builds a new list, so later edits to items leave the list that was
            // passed in unchanged.
            final ArrayList items = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) list);
            ((EditBatchViewModel)loopObj).items = items;
            final BatchEditFragment batchEditFragment = this.fragment;
            final FileUtils2 fileUtils = FileUtils2.INSTANCE;
            final RecyclerView recyclerView = (RecyclerView)percentageBinding.recyclerView;
            try {
                // The runnable receives the original list rather than the copy, together with the
                // int 2. Because it is posted, it runs later on the view's message queue.
                recyclerView.post(new ResolveSourceLambda(recyclerView, batchEditFragment, list, 2));
            }
            catch (final Exception ex) {}
            ((ProgressBar)percentageBinding.progressBar).setVisibility(8);
        }
        catch (final Exception ex2) {
            // Reached when the cast or the copy fails. The progress bar is then never hidden.
            final FileUtils2 fileUtils = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public BatchListLoader(final Continuation continuation, final EditBatchViewModel viewModel, final PercentageBinding binding, final BatchEditFragment fragment) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object pendingValue, final Continuation continuation) {
        final PercentageBinding binding = this.binding;
        final BatchListLoader batchListLoader = new BatchListLoader(continuation, this.viewModel, binding, this.fragment);
        batchListLoader.pendingValue = pendingValue;
        return batchListLoader;
    }
}
