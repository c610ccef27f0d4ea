/*
 * Keeps the suspended frame for MultipleViewModel.emitDelayedStatus. When resumed, invokeSuspend
 * records the value in result, ORs the sign bit into label, and re-enters emitDelayedStatus with
 * the view model and this frame.
 */
package app.multiple.coroutines;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import coroutines.context.Continuation;

import suspend.ContinuationImpl;

public final class ProcessListContinuation extends ContinuationImpl {
    public MultipleViewModel L$0;
    public int label;
    public Object result;
    public final MultipleViewModel this$0;

    public ProcessListContinuation(MultipleViewModel multipleViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = multipleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MultipleViewModel.emitDelayedStatus(this.this$0, this);
    }
}
