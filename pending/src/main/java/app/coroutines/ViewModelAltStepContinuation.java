/*
 * Holds the suspended state of SingleViewModel.restoreFromSaved between steps: the resumed result,
 * the step label and a saved view model. Each resume calls restoreFromSaved again with this same
 * object.
 */
package app.coroutines;

import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

public final class ViewModelAltStepContinuation extends p2.c_2 {
    public Object result;
    public int label;
    public SingleViewModel savedViewModel;
    public final SingleViewModel viewModel;

    public ViewModelAltStepContinuation(final SingleViewModel viewModel, final n2.e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object l(final Object source) {
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        return SingleViewModel.restoreFromSaved(this.viewModel, this);
    }
}
