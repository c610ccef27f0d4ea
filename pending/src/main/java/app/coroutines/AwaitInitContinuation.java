/*
 * Carries the state of a suspended SingleViewModel.awaitInit call. On resume it stores the
 * incoming result and calls awaitInit again with this same object.
 */
package app.coroutines;

import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import coroutinesupport.ContinuationImpl;
import coroutines.context.Continuation;

public final class AwaitInitContinuation extends ContinuationImpl {
    public SingleViewModel model;
    public Object result;
    public int label;
    public final SingleViewModel viewModel;

    public AwaitInitContinuation(SingleViewModel singleViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = singleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label as a resume flag, which leaves the lower bits free for the
        // step number.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.awaitInit(this);
    }
}
