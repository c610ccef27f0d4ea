/*
 * Click handler for the result screen's action buttons, with type choosing the behaviour. 0 clears
 * the chosen action, 1 chooses PDF, and 2 starts deleting the selection on the IO dispatcher. Any
 * other value either calls loadItems or starts selecting everything. Every branch catches any
 * exception and returns without further action.
 */
package app.result2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import F1.FileUtils2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import formats.ImageFormat;

import java.util.List;

public final class ResultActionListener implements View.OnClickListener {
    public final int type;
    public final ResultViewModelR viewModel;

    public ResultActionListener(ResultViewModelR resultViewModelR, int i) {
        this.type = i;
        viewModel = resultViewModelR;
    }

    @Override
    public final void onClick(View view) {
        ResultViewModelR resultViewModelR = viewModel;
        switch (this.type) {
            case 0:
                try {
                    resultViewModelR.onActionSelected(null);
                    return;
                } catch (Exception e) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    return;
                }
            case 1:
                try {
                    resultViewModelR.onActionSelected(ImageFormat.PDF);
                    return;
                } catch (Exception e2) {
                    FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                    return;
                }
            case 2:
                try {
                    // The false flag sets this start apart from the one ResultMenuListener makes
                    // with true after an activity result of -1.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(resultViewModelR), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSelectedResultsCoroutine(resultViewModelR, false, null));
                    return;
                } catch (Exception e3) {
                    FileUtils2 fileUtils23 = FileUtils2.INSTANCE;
                    return;
                }
            default:
                try {
                    // Only the sizes are compared: with 3 of 3 entries in dialog, loadItems runs;
                    // with 2 of 3, SelectAllCoroutine copies loadingFlow into dialogFlow.
                    if (((List) resultViewModelR.dialog.getValue()).size() == ((List) resultViewModelR.loading.getValue()).size()) {
                        resultViewModelR.loadItems();
                        return;
                    } else {
                        // Runs in the view model scope's own context, not on the IO dispatcher
                        // used for deletion.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(resultViewModelR), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectAllCoroutine(resultViewModelR, null));
                        return;
                    }
                } catch (Exception e4) {
                    FileUtils2 fileUtils24 = FileUtils2.INSTANCE;
                    return;
                }
        }
    }
}
