/*
 * Routes clicks on the single-image screen to SingleViewModel, with the integer given at
 * construction picking one of eleven actions. Codes 0 and 1 launch a job in the view model's scope
 * on the IO dispatcher. Codes 2 and 3 dispatch a main or batch action. Codes 4 to 9 and any other
 * value select an output format. Each dispatch or format change is followed by refresh, and every
 * branch catches and drops its exception.
 */
package app.coroutines;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import app.convert.FileUtils2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import formats.ImageFormat;
import model.ActionWrapper;
import model.ActionTypeMain;
import model.ActionTypeBatch;

public final class FormatClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 9 falls to the BMP branch.
     */
    public final int action;
    public final SingleViewModel viewModel;

    /**
     * The code and the view model are fixed for the listener's life.
     */
    public FormatClickListener(SingleViewModel model, int i) {
        this.action = i;
        this.viewModel = model;
    }

    @Override
    public final void onClick(View view) {
        SingleViewModel model = this.viewModel;
        switch (this.action) {
            case 0:
                try {
                    // The view model's scope ties the job's lifetime to the view model.
                    CoroutineScope scopeI = ViewModelKt.getViewModelScope(model);
                    // CoroutineStart.DEFAULT schedules the job at once, and launch returns without
                    // waiting for it.
                    CoroutineDispatcher dispatchers = Dispatchers.getIO();
                    // Joining the model's exceptionHandler into the context sends failures inside
                    // the job to it, not to this listener's catch.
                    SingleCoroutineExceptionHandler singleCoroutineExceptionHandler = model.exceptionHandler;
                    dispatchers.getClass();
                    // The context combines the IO dispatcher and the model's exception handler.
                    BuildersKt.launch(scopeI, dispatchers.plus(singleCoroutineExceptionHandler), CoroutineStart.DEFAULT, new SingleActionJob(model, null));
                } catch (Exception e) {
                    // Only errors raised while launching reach this catch; the job's own failures
                    // do not.
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            case 1:
                try {
                    // The job is started the same way as for code 0, and onClick returns before it
                    // finishes.
                    CoroutineScope scopeI2 = ViewModelKt.getViewModelScope(model);
                    CoroutineDispatcher dispatchers2 = Dispatchers.getIO();
                    SingleCoroutineExceptionHandler singleCoroutineExceptionHandler2 = model.exceptionHandler;
                    dispatchers2.getClass();
                    // Same launch setup as case 0, but for the share job.
                    BuildersKt.launch(scopeI2, dispatchers2.plus(singleCoroutineExceptionHandler2), CoroutineStart.DEFAULT, new SaveSingleJob(model, null));
                } catch (Exception e2) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            case 2:
                try {
                    // If dispatch throws, refresh is skipped because both share one try block.
                    model.dispatch(new ActionWrapper(ActionTypeMain.ACTION_SINGLE_ID));
                    model.refresh();
                } catch (Exception e3) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            case 3:
                try {
                    // Same as code 2, but with the batch action code.
                    model.dispatch(new ActionWrapper(ActionTypeBatch.ACTION_BATCH_CODE));
                    model.refresh();
                } catch (Exception e4) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            case 4:
                try {
                    // Codes 4 to 9 map to JPG, PDF, JPEG, WEBP, PNG and GIF in that order, and
                    // refresh follows each setFormat.
                    model.setFormat(ImageFormat.JPG);
                    model.refresh();
                } catch (Exception e5) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            case 5:
                try {
                    model.setFormat(ImageFormat.PDF);
                    model.refresh();
                } catch (Exception e6) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            case 6:
                try {
                    model.setFormat(ImageFormat.JPEG);
                    model.refresh();
                } catch (Exception e7) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            case 7:
                try {
                    model.setFormat(ImageFormat.WEBP);
                    model.refresh();
                } catch (Exception e8) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            case 8:
                try {
                    model.setFormat(ImageFormat.PNG);
                    model.refresh();
                } catch (Exception e9) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            case 9:
                try {
                    model.setFormat(ImageFormat.GIF);
                    model.refresh();
                } catch (Exception e10) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            default:
                // The default covers every code not listed and chooses BMP.
                try {
                    model.setFormat(ImageFormat.BMP);
                    model.refresh();
                } catch (Exception e11) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
        }
    }
}
