/*
 * Puts the result screen back to its starting state inside the coroutine it is launched in. The
 * item mode becomes DefaultMode, the chosen action is cleared, loadItems is called, and
 * messageFlow is emptied last.
 */
package app.result2;

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import f1.DefaultMode;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultViewModelR viewModel;

    public ResetResultsCoroutine(ResultViewModelR resultViewModelR, Continuation continuation) {
        super(2, continuation);
        viewModel = resultViewModelR;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call and runs it immediately, with Unit as its resume
        // value.
        return ((ResetResultsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetResultsCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final ResultViewModelR resultViewModelR = viewModel;
        resultViewModelR.onItemSelected(DefaultMode.INSTANCE);
        resultViewModelR.onActionSelected(null);
        resultViewModelR.loadItems();
        // Runs after loadItems, so whatever loadItems wrote to messageFlow synchronously is
        // replaced by an empty list before this returns.
        resultViewModelR.messageFlow.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
