/*
 * Holds the suspended state of SingleViewModel.processUri between steps, keeping a Uri field
 * beside the result, label and saved view model. Each resume re-enters processUri with this object
 * and null as the Uri argument.
 */
package app.coroutines;

import android.net.Uri;

import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

public final class ViewModelUriContinuation extends p2.c_2 {
    public Object result;
    public int label;
    public Uri uri;
    public SingleViewModel savedViewModel;
    public final SingleViewModel viewModel;

    public ViewModelUriContinuation(final SingleViewModel viewModel, final n2.e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object l(final Object source) {
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        return SingleViewModel.processUri(this.viewModel, null, this);
    }
}
