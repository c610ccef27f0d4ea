package app.coroutines;

import androidx.lifecycle.V;

import app.convert.FileUtils2;
import app.viewmodel.DefaultsInitCoroutine;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

public final class SingleViewModelInitLambda extends p2.h implements v2.p {
    public final SingleViewModel viewModel;

    /**
     * Coroutine body that resets the single-file screen. It launches the defaults loader and then
     * empties the input, secondary and PDF states.
     */
    public SingleViewModelInitLambda(final SingleViewModel viewModel, final n2.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(final Object first, final Object second) {
        ((SingleViewModelInitLambda) h((F2.F_2) first, (n2.e_2) second)).l(l2.r_2.a);
        return l2.r_2.a;
    }

    @Override
    public final n2.e_2 h(final Object value, final n2.e_2 completion) {
        return new SingleViewModelInitLambda(viewModel, completion);
    }

    @Override
    public final Object l(final Object source) {
        V1.k_2.K(source);

        SingleViewModel modelRef = this.viewModel;
        v2.p handlerLambda = new DefaultsInitCoroutine(modelRef, null);
        // The defaults loader runs as its own job in the view model's scope, so this body clears
        // the states without waiting for it.
        F2.h.b(V.i(modelRef), null, null, handlerLambda, 3);
        I2.r_2 inputStateRef = modelRef.inputFileState;
        TaskFile emptyTask = FileUtils2.emptyTaskFile;
        inputStateRef.setValue(emptyTask);
        modelRef.secondaryFileState.setValue(emptyTask);
        modelRef.pdfState.setValue(FileUtils2.emptyPdfFile);
        // Dropping the pending task means a later restore cannot bring back work from before the
        // reset.
        modelRef.pendingTask = null;
        return l2.r_2.a;
    }
}
