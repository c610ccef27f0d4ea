/*
 * Carries the state of a suspended static SingleViewModel.loadFormatInfo call. Resuming saves the
 * result and re-enters loadFormatInfo with a null second argument and this continuation.
 */
package app.coroutines;

import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import coroutinesupport.ContinuationImpl;
import coroutines.context.Continuation;

public final class LoadFormatInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SingleViewModel viewModel;

    public LoadFormatInfoContinuation(SingleViewModel singleViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = singleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resume, and the lower bits stay for the step number.
        this.label |= Integer.MIN_VALUE;
        return SingleViewModel.loadFormatInfo(this.viewModel, null, this);
    }
}
