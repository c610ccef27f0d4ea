/*
 * Selects every result currently shown by replacing the list in dialogFlow with a copy of the list
 * in loadingFlow. The compare-and-set loop retries when dialogFlow changes between the read and
 * the write, and the copy is taken again on each try.
 */
package app.result2;

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultViewModelR viewModel;

    public SelectAllCoroutine(ResultViewModelR resultViewModelR, Continuation continuation) {
        super(2, continuation);
        viewModel = resultViewModelR;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAllCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAllCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultViewModelR resultViewModelR = viewModel;
        MutableStateFlow mutableState = resultViewModelR.dialogFlow;
        Object value;
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, CollectionsKt.toList((Iterable) resultViewModelR.loadingFlow.getValue())));
        return Unit.INSTANCE;
    }
}
