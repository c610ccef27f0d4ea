/*
 * Continuation object for a suspending call to ResultViewModelR.setBusy. When resumed,
 * invokeSuspend stores the delivered result in input, sets the top bit of stateFlags, then calls
 * setBusy again with false and itself and returns that call's result.
 */
package app.result2;

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import coroutines.context.Continuation;
import p2.ContinuationImpl;

public final class LoadFilesContinuation extends ContinuationImpl {
    public ResultViewModelR cachedViewModel;
    public Object input;
    public int stateFlags;
    public final ResultViewModelR viewModel;

    public LoadFilesContinuation(ResultViewModelR resultViewModelR, Continuation continuation) {
        super(continuation);
        viewModel = resultViewModelR;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        stateFlags |= Integer.MIN_VALUE;
        return ResultViewModelR.setBusy(viewModel, false, this);
    }
}
