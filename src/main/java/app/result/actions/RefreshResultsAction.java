/*
 * Coroutine body that copies the current selected-items state into the pending state, so the
 * pending list matches the filtered selection, using a compare-and-set loop on the pending flow.
 */
package app.result.actions;

import com.dravodex.imgconverterpro.helper.model.result.ResultList;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshResultsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ResultViewModel viewModel;

    public RefreshResultsAction(ResultViewModel resultViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = resultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        ResultKt.throwOnFailure(obj);
        ResultViewModel resultViewModel = this.viewModel;
        // Retries until the compare-and-set succeeds
        do {
            // The value read here is only the expected value for compareAndSet; each attempt
            // re-reads selectedItemsState, so the pending flow ends up holding that same list
            // object.
            value = resultViewModel.pendingState.getValue();
            List<ResultList> list = (List) value;
        } while (!resultViewModel.pendingState.compareAndSet(value, resultViewModel.selectedItemsState.getValue()));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RefreshResultsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((RefreshResultsAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        // invoke runs the body synchronously and returns Unit itself, not the body's return value.
        return Unit.INSTANCE;
    }
}
