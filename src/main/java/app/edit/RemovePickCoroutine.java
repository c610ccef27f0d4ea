/*
 * Coroutine body that removes from the view model's state flow every pick whose temp name equals
 * the given name. It filters into a new list and commits it with compareAndSet. If another writer
 * changed the value in the meantime, it reads again and filters again, so concurrent changes are
 * not lost. create copies the view model and name into a fresh instance for each run.
 */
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

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

public final class RemovePickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditBatchViewModel viewModel;
    public final String tempName;

    public RemovePickCoroutine(final EditBatchViewModel viewModel, final String tempName, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.tempName = tempName;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs the body directly on a fresh instance. The body never suspends, so the result is
        // Unit.
        return ((RemovePickCoroutine) create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object loopObj) {
        ResultKt.throwOnFailure(loopObj);
        final EditBatchViewModel viewModel = this.viewModel;
        final MutableStateFlow mutableState = viewModel.mutableState;
        Object current;
        Collection filtered;
        // Example: picks named x, y, x with tempName x give [y]. If the flow changed between the
        // read and compareAndSet, the swap fails and the loop filters the new value instead.
        do {
            current = mutableState.getValue();
            final Iterable iterable = (List)current;
            // A new list is made on every pass, so nothing from a failed attempt carries over.
            filtered = new ArrayList();
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                // areEqual treats two nulls as equal, so a null tempName removes picks whose names
                // are null.
                if (!Intrinsics.areEqual((Object)((PickList)next).getTempName(), (Object)this.tempName)) {
                    filtered.add(next);
                }
            }
        } while (!mutableState.compareAndSet(current, filtered));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return (Continuation)new RemovePickCoroutine(this.viewModel, this.tempName, continuation);
    }
}
