package app.result2;

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import F2.CoroutineScope;
import I2.MutableState;
import V1.CoroutineUtils;
import l2.Unit;
import m2.CollectionUtils;
import coroutines.context.Continuation;
import p2.SuspendLambda;
import v2.Function2;

/**
 * Coroutine body that marks every visible result as selected by copying the shown list into the
 * selection.
 */
public final class SelectAllCoroutine extends SuspendLambda implements Function2 {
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
        CoroutineUtils.throwOnFailure(obj);
        ResultViewModelR resultViewModelR = viewModel;
        MutableState mutableState = resultViewModelR.dialogFlow;
        Object value;
        // Compare-and-set loop: if another writer changes the selection between read and write,
        // the copy is taken again and retried.
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, CollectionUtils.toList((Iterable) resultViewModelR.loadingFlow.getValue())));
        return Unit.INSTANCE;
    }
}
