/*
 * Coroutine exception handler whose kind picks the recovery. It always reports the throwable
 * through FileUtils2.reportException first. Kind 0 then resets a SingleViewModel at once, kind 1
 * launches SingleResetCoroutine in that model's viewModelScope, and any other kind launches
 * AwaitViewModelReady for a PickerFragment.
 */
package app.coroutines;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.convert.FileUtils2;
import app.picker.AwaitViewModelReady;

import com.dravodex.imgconverterpro.ui.pick.PickerFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public final class SingleCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final Object target;

    public SingleCoroutineExceptionHandler(final CoroutineExceptionHandler.Key key, final Object target, final int kind) {
        super(key);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleException(final CoroutineContext context, final Throwable throwable) {
        // The target must match the kind: a SingleViewModel for 0 and 1 and a PickerFragment
        // otherwise, or the cast throws inside the handler.
        Object model = this.target;
        switch (kind) {
            case 0:
                FileUtils2.reportException(throwable);
                ((SingleViewModel) model).resetState();
                return;

            case 1:
                FileUtils2.reportException(throwable);
                SingleViewModel viewModel = (SingleViewModel) model;
                Function2 task = new SingleResetCoroutine(viewModel, null);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return;

            default:
                FileUtils2.reportException(throwable);
                PickerFragment fragment = (PickerFragment) model;
                Function2 awaitTask = new AwaitViewModelReady(fragment, null);
                // getViewLifecycleOwner throws if the fragment has no view, so this branch depends
                // on the view being present when the exception arrives.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, awaitTask);
        }
    }
}
