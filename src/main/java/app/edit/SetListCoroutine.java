/*
 * Coroutine body that sets the view model's state flow to the given list outright, without reading
 * the current value, so there is no retry loop. create copies the view model and list into a fresh
 * instance, and invoke runs that instance's body immediately and returns Unit.
 */
package app.edit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetListCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final EditBatchViewModel viewModel;
    public final List list;

    public SetListCoroutine(final EditBatchViewModel viewModel, final List list, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.list = list;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetListCoroutine) create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // The flow holds this exact list reference. A list equal to the current value produces no
        // new emission, because state flows skip equal values.
        this.viewModel.mutableState.setValue((Object)this.list);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return (Continuation)new SetListCoroutine(this.viewModel, this.list, continuation);
    }
}
