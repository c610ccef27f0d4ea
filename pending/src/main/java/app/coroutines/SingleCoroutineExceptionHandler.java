package app.coroutines;

import androidx.lifecycle.V;

import app.convert.FileUtils2;
import app.picker.AwaitViewModelReady;

import com.dravodex.imgconverterpro.ui.pick.PickerFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

/**
 * One handler class with three behaviours chosen by kind. For kinds 0 and 1 the target is a
 * SingleViewModel; for any other kind it is a PickerFragment.
 */
public final class SingleCoroutineExceptionHandler extends n2.a_2 implements F2.E_2 {
    public final int kind;
    public final Object target;

    public SingleCoroutineExceptionHandler(final F2.D_2 key, final Object target, final int kind) {
        super(key);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void s(final n2.j_2 context, final Throwable throwable) {
        Object model = this.target;
        switch (kind) {
            case 0:
                // Every kind reports the throwable before it recovers.
                FileUtils2.reportException(throwable);
                ((SingleViewModel) model).resetState();
                return;

            case 1:
                FileUtils2.reportException(throwable);
                SingleViewModel viewModel = (SingleViewModel) model;
                v2.p task = new SingleResetCoroutine(viewModel, null);
                // Kind 1 resets through a new coroutine in the view model scope rather than inline
                // in the failing context.
                F2.h.b(V.i(viewModel), null, null, task, 3);
                return;

            default:
                FileUtils2.reportException(throwable);
                PickerFragment fragment = (PickerFragment) model;
                v2.p awaitTask = new AwaitViewModelReady(fragment, null);
                // The wait for the view model is tied to the fragment's view lifecycle, so it ends
                // when the view is destroyed.
                F2.h.b(V.g(fragment.m()), null, null, awaitTask, 3);
        }
    }
}
