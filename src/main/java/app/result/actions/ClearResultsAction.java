/*
 * Coroutine body that clears the result screen's format filter by setting it to null and then
 * reloads the result view model, in that order.
 */
package app.result.actions;

import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearResultsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ResultViewModel viewModel;

    public ClearResultsAction(ResultViewModel resultViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = resultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view model state is
        // changed.
        ResultKt.throwOnFailure(obj);
        this.viewModel.setFormat(null);
        this.viewModel.reload();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to its own continuation; only the view model
        // reference is shared between instances.
        return new ClearResultsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((ClearResultsAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        // invoke runs the body directly and returns Unit itself, whatever invokeSuspend returned.
        return Unit.INSTANCE;
    }
}
