/*
 * Holds the suspended state of MultipleViewModel.emitDelayedProgress. On resume, invokeSuspend
 * saves the incoming value in result, sets the sign bit of label with an OR so that its lower bits
 * stay as they were, and calls emitDelayedProgress again with this object as its continuation.
 */
package app.multiple.coroutines;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import coroutines.context.Continuation;

import suspend.ContinuationImpl;

public final class ObserveStateContinuation extends ContinuationImpl {
    public MultipleViewModel L$0;
    public int label;
    public Object result;
    public final MultipleViewModel this$0;

    public ObserveStateContinuation(MultipleViewModel multipleViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = multipleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MultipleViewModel.emitDelayedProgress(this.this$0, this);
    }
}
