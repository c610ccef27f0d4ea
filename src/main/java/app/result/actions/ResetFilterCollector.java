/*
 * Coroutine body that ignores the scope it is given and never suspends. invoke builds a new
 * instance and runs invokeSuspend straight away, returning Unit.
 */
package app.result.actions;

import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that resets pendingState to the empty list.
 */
public final class ResetFilterCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on to every instance create makes, so all copies clear the same view model.
     */
    public final ResultViewModel viewModel;

    public ResetFilterCollector(ResultViewModel vModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetFilterCollector collector = (ResetFilterCollector) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope argument is dropped; only the view model and the continuation are carried
        // over.
        return new ResetFilterCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so the stored value cannot
        // be changed in place.
        this.viewModel.pendingState.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
