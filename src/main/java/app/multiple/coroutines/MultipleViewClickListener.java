/*
 * Turns one integer action code into a command on MultipleViewModel. Codes 0 and 1 launch
 * background tasks. Codes 2 and 3 choose the main or batch action type, and codes 4 through 10
 * pick an output format; each of these nine then restarts conversion. Code 11 and every other
 * value set the action state and call initStates. Every branch catches any exception and returns
 * without rethrowing.
 */
package app.multiple.coroutines;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import app.convert.FileUtils2;
import model.ActionStateIdle;
import model.ActionStateSelected;
import model.ActionTypeBatch;
import model.ActionTypeMain;
import model.ActionWrapper;
import formats.ImageFormat;

public final class MultipleViewClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 11 fall to the default branch, which sets the selected state.
     */
    public final int action;
    public final MultipleViewModel f$0;

    public MultipleViewClickListener(MultipleViewModel multipleViewModel, int i) {
        this.action = i;
        this.f$0 = multipleViewModel;
    }

    @Override
    public final void onClick(View view) {
        MultipleViewModel multipleViewModel = this.f$0;
        switch (this.action) {
            case 0:
                try {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(multipleViewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    CompletableJob viewModelJob = multipleViewModel.viewModelJob;
                    // The context joins the IO dispatcher, viewModelJob and FileUtils2.ioContext.
                    // In a CoroutineContext sum, a later element with the same key replaces an
                    // earlier one. The Job in this context becomes the task's parent in place of
                    // the viewModelScope job, so cancelling viewModelJob cancels the task.
                    BuildersKt.launch(scope, dispatcher.plus(viewModelJob).plus(FileUtils2.ioContext), CoroutineStart.DEFAULT, new PrimaryBackgroundTask(multipleViewModel, null));
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 1:
                try {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(multipleViewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    CompletableJob viewModelJob = multipleViewModel.viewModelJob;
                    // Uses the same context as code 0 and differs only in the task launched.
                    BuildersKt.launch(scope, dispatcher.plus(viewModelJob).plus(FileUtils2.ioContext), CoroutineStart.DEFAULT, new SecondaryBackgroundTask(multipleViewModel, null));
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 2:
                try {
                    // The action is stored before startConversion, so conversion starts with the
                    // new action in place; code 3 keeps the same order with the batch type.
                    multipleViewModel.setAction(new ActionWrapper(ActionTypeMain.INSTANCE));
                    multipleViewModel.startConversion();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 3:
                try {
                    multipleViewModel.setAction(new ActionWrapper(ActionTypeBatch.INSTANCE));
                    multipleViewModel.startConversion();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 4:
                try {
                    // Codes 4 to 10 map in order to JPG, PDF, JPEG, WEBP, PNG, GIF and BMP, so
                    // code 7 selects WEBP. Each branch sets the format and then restarts
                    // conversion.
                    multipleViewModel.setFormat(ImageFormat.JPG);
                    multipleViewModel.startConversion();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 5:
                try {
                    multipleViewModel.setFormat(ImageFormat.PDF);
                    multipleViewModel.startConversion();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 6:
                try {
                    multipleViewModel.setFormat(ImageFormat.JPEG);
                    multipleViewModel.startConversion();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 7:
                try {
                    multipleViewModel.setFormat(ImageFormat.WEBP);
                    multipleViewModel.startConversion();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 8:
                try {
                    multipleViewModel.setFormat(ImageFormat.PNG);
                    multipleViewModel.startConversion();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 9:
                try {
                    multipleViewModel.setFormat(ImageFormat.GIF);
                    multipleViewModel.startConversion();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 10:
                try {
                    multipleViewModel.setFormat(ImageFormat.BMP);
                    multipleViewModel.startConversion();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            case 11:
                try {
                    ActionStateIdle state = ActionStateIdle.INSTANCE;
                    // The state is assigned before initStates, so initStates runs with the idle
                    // state already set; the default branch does the same with the selected state.
                    multipleViewModel.actionState.setValue(state);
                    multipleViewModel.initStates();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            default:
                try {
                    // Reached for 12 and every other unlisted code, including negatives.
                    ActionStateSelected state = ActionStateSelected.INSTANCE;
                    multipleViewModel.actionState.setValue(state);
                    multipleViewModel.initStates();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
        }
    }
}
