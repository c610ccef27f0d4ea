/*
 * Writes the given ResultMode into the view model's itemsFlow from inside a coroutine. The mode is
 * captured at construction and passed on to every copy that create makes.
 */
package app.result2;

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import model.ResultMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFormatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultViewModelR viewModel;
    public final ResultMode format;

    public SetFormatCoroutine(ResultViewModelR resultViewModelR, ResultMode format, Continuation continuation) {
        super(2, continuation);
        viewModel = resultViewModelR;
        this.format = format;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy at once with Unit as the resume value; the scope is cast but
        // not used.
        return ((SetFormatCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFormatCoroutine(viewModel, format, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This is a plain setValue with no compare-and-set, so the last coroutine to run wins over
        // any concurrent writer.
        viewModel.itemsFlow.setValue(format);
        return Unit.INSTANCE;
    }
}
