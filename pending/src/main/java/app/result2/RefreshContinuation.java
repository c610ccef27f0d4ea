/*
 * Continuation object for a suspending call to ResultViewModelR.resetEvent. When resumed,
 * invokeSuspend stores the delivered result in input, sets the top bit of stateFlags, then calls
 * resetEvent again with itself and returns that call's result.
 */
package app.result2;

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import coroutines.context.Continuation;
import p2.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public ResultViewModelR cachedViewModel;
    public Object input;
    public int stateFlags;
    public final ResultViewModelR viewModel;

    public RefreshContinuation(ResultViewModelR resultViewModelR, Continuation continuation) {
        super(continuation);
        viewModel = resultViewModelR;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        stateFlags |= Integer.MIN_VALUE;
        return ResultViewModelR.resetEvent(viewModel, this);
    }
}
