/*
 * Acts as a coroutine context element that handles uncaught failures for the multiple-file view
 * model. Each failure is first passed to FileUtils2.reportException, and then a new coroutine is
 * launched through CoroutineBuilders.launch to run follow-up work. The kind given to the
 * constructor picks which follow-up task runs, and the stored view model is both the launch target
 * and the task's argument.
 */
package app.multiple.coroutines;

import androidx.lifecycle.V;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import context.ContextElement;

import coroutines.context.CoroutineContext;

import app.convert.FileUtils2;

import coroutine.ContextKey;

import app.coroutine.CoroutineBuilders;

import app.coroutine.DispatcherProvider;

public final class ErrorHandler extends ContextElement implements DispatcherProvider {
    public final int kind;
    public final MultipleViewModel $viewModel;

    public ErrorHandler(ContextKey contextKey, MultipleViewModel multipleViewModel, int i) {
        super(contextKey);
        this.kind = i;
        this.$viewModel = multipleViewModel;
    }

    // Reports the failure, then launches the follow-up work for this handler's kind
    @Override // app.coroutine.DispatcherProvider
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        MultipleViewModel multipleViewModel = this.$viewModel;
        // Kind 0 starts WaitForViewModelSuspend, and any other value, not just 1, starts
        // ResetQueueTask.
        switch (this.kind) {
            case 0:
                FileUtils2.reportException(th);
                CoroutineBuilders.launch(V.i(multipleViewModel), null, null, new WaitForViewModelSuspend(multipleViewModel, null), 3);
                return;
            default:
                FileUtils2.reportException(th);
                CoroutineBuilders.launch(V.i(multipleViewModel), null, null, new ResetQueueTask(multipleViewModel, null), 3);
                return;
        }
    }
}
