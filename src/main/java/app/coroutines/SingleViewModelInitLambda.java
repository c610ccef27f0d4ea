/*
 * Suspend lambda that starts DefaultsInitCoroutine in the view model's scope. It then resets the
 * input and secondary file states to FileUtils2.emptyTaskFile, the PDF state to
 * FileUtils2.emptyPdfFile, and pendingTask to null.
 */
package app.coroutines;

import androidx.lifecycle.ViewModelKt;

import app.convert.FileUtils2;
import app.viewmodel.DefaultsInitCoroutine;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SingleViewModelInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SingleViewModel viewModel;

    public SingleViewModelInitLambda(final SingleViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        ((SingleViewModelInitLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The scope argument is ignored; the copy needs only the view model.
        return new SingleViewModelInitLambda(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(final Object source) {
        ResultKt.throwOnFailure(source);

        SingleViewModel modelRef = this.viewModel;
        Function2 handlerLambda = new DefaultsInitCoroutine(modelRef, null);
        // launch returns without waiting, so the resets below do not wait for
        // DefaultsInitCoroutine to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(modelRef), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handlerLambda);
        MutableStateFlow inputStateRef = modelRef.inputFileState;
        TaskFile emptyTask = FileUtils2.emptyTaskFile;
        // Both file states get the same emptyTaskFile object. A MutableStateFlow that already
        // holds an equal value does not emit it again, so collectors see no new value in that
        // case.
        inputStateRef.setValue(emptyTask);
        modelRef.secondaryFileState.setValue(emptyTask);
        modelRef.pdfState.setValue(FileUtils2.emptyPdfFile);
        // Clearing pendingTask as the last step leaves no queued task after the reset.
        modelRef.pendingTask = null;
        return Unit.INSTANCE;
    }
}
