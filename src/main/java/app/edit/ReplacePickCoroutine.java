package app.edit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import com.dravodex.imgconverterpro.helper.model.multiple.PickList;
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that replaces, in the view model's state flow, every pick whose temp name matches
 * the given pick's temp name with that pick, keeping order and size. It uses the same read, map
 * and compareAndSet loop as removal, rebuilding the mapped list from each fresh read until the
 * swap succeeds. create builds a new instance with the same pick and view model.
 */
public final class ReplacePickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditBatchViewModel viewModel;
    public final PickList pick;

    public ReplacePickCoroutine(final PickList pick, final EditBatchViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.pick = pick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs the body at once on a fresh instance. The body never suspends, so the result is
        // Unit.
        return ((ReplacePickCoroutine) create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object loopObj) {
        ResultKt.throwOnFailure(loopObj);
        final EditBatchViewModel viewModel = this.viewModel;
        final MutableStateFlow mutableState = viewModel.mutableState;
        Object current;
        Collection replaced;
        // Example: [p(x), q(y)] with pick r named y becomes [p, r]. A concurrent write before
        // compareAndSet makes the swap fail, and the mapping repeats on the new value.
        do {
            current = mutableState.getValue();
            final Iterable iterable = (List)current;
            // Capacity is the source size when the iterable is a collection, otherwise 10. The
            // result has exactly one element for each input element.
            replaced = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final PickList pickList = (PickList)iterator.next();
                final PickList pickList2 = this.pick;
                Object element;
                // Every match is replaced, so duplicate temp names all end up as the same pick
                // instance. With no match, the result is a new list with the same contents.
                if (Intrinsics.areEqual((Object)pickList.getTempName(), (Object)pickList2.getTempName())) {
                    element = pickList2;
                }
                else {
                    element = pickList;
                }
                replaced.add(element);
            }
        } while (!mutableState.compareAndSet(current, replaced));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final EditBatchViewModel viewModel = this.viewModel;
        return (Continuation)new ReplacePickCoroutine(this.pick, viewModel, continuation);
    }
}
