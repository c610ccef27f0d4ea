package app.result2;

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import F2.CoroutineScope;
import V1.CoroutineUtils;
import f1.ResultMode;
import l2.Unit;
import coroutines.context.Continuation;
import p2.SuspendLambda;
import v2.Function2;

/**
 * Coroutine body that stores the chosen result mode in itemsFlow.
 */
public final class SetFormatCoroutine extends SuspendLambda implements Function2 {
    public final ResultViewModelR viewModel;
    public final ResultMode format;

    public SetFormatCoroutine(ResultViewModelR resultViewModelR, ResultMode format, Continuation continuation) {
        super(2, continuation);
        viewModel = resultViewModelR;
        this.format = format;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFormatCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFormatCoroutine(viewModel, format, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // A single plain write; no compare-and-set is needed because the new value does not depend
        // on the old one.
        viewModel.itemsFlow.setValue(format);
        return Unit.INSTANCE;
    }
}
