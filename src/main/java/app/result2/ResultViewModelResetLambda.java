/*
 * A coroutine body that resets the result view model's dialogFlow to an empty list. invoke builds
 * a fresh instance through create with the new continuation, then runs invokeSuspend once. It has
 * no suspension points, so it finishes in one step.
 */
package app.result2;

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ResultViewModelResetLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ResultViewModelR viewModel;

    public ResultViewModelResetLambda(ResultViewModelR resultViewModelR, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.viewModel = resultViewModelR;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResultViewModelResetLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ResultViewModelResetLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure carried in the resumed value, before any state is changed.
        ResultKt.throwOnFailure(obj);
        // EmptyList.INSTANCE is a shared singleton, so a reset allocates no new list.
        this.viewModel.dialogFlow.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
