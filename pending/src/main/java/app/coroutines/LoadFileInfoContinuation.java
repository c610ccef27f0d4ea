/*
 * Carries the state of a suspended static SingleViewModel.loadFileInfo call for one view model. On
 * resume it saves the result and calls loadFileInfo again with null and this continuation.
 */
package app.coroutines;

import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import coroutinesupport.ContinuationImpl;
import coroutines.context.Continuation;

public final class LoadFileInfoContinuation extends ContinuationImpl {
    public SingleViewModel model;
    public Object result;
    public int label;
    public final SingleViewModel viewModel;

    public LoadFileInfoContinuation(SingleViewModel singleViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = singleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resume in the sign bit of label, keeping the lower bits for the step.
        this.label |= Integer.MIN_VALUE;
        return SingleViewModel.loadFileInfo(this.viewModel, null, this);
    }
}
