/*
 * Continuation object for PickerViewModel.runWithDelay that keeps the suspended call's state
 * between resumptions. On resume, invokeSuspend stores the delivered result in result, sets the
 * sign bit of label, and calls runWithDelay again with itself as the continuation.
 */
package app.picker;

import com.dravodex.imgconverterpro.ui.pick.PickerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PickerViewModel viewModel;
    public com.dravodex.imgconverterpro.ui.pick.PickerViewModel pickerModel;

    public PickerViewModelContinuation(PickerViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.runWithDelay(this);
    }
}
