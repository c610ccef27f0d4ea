/*
 * Holds the suspended state of MultipleViewModel.emitDelayedFiles, keeping the value it is resumed
 * with in result. invokeSuspend stores that value, sets the sign bit of label, and calls
 * emitDelayedFiles again with null as its second argument and this object as the continuation.
 */
package app.multiple.coroutines;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import coroutines.context.Continuation;

import java.util.ArrayList;

import suspend.ContinuationImpl;

public final class LoadListContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public MultipleViewModel L$1;
    public int label;
    public Object result;
    public final MultipleViewModel this$0;

    public LoadListContinuation(MultipleViewModel multipleViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = multipleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MultipleViewModel.emitDelayedFiles(this.this$0, null, this);
    }
}
