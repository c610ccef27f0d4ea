/*
 * Handles three format and selection buttons on the result screen by mode. Mode 0 clears the view
 * model's format by setting it to null, and mode 1 sets it to ImageFormat.PDF. Any other mode
 * either calls reload or launches a RefreshResultsAction, depending on how pending compares with
 * selectedItems.
 */
package app.result.actions;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.convert.FileUtils2;
import formats.ImageFormat;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelClickListener implements View.OnClickListener {
    public final ResultViewModel viewModel;

    public ViewModelClickListener(ResultViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        ResultViewModel vModel = this.viewModel;
        switch (mode) {
            case 0:
                try {
                    vModel.setFormat(null);
                } catch (Exception e) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                return;

                case 1:
                    try {
                        vModel.setFormat(ImageFormat.PDF);
                    } catch (Exception e) {
                        FileUtils2 utils = FileUtils2.INSTANCE;
                    }
                    return;

                default:
                    try {
                        // Only the sizes are compared, not the contents. For example, 5 pending
                        // against 5 selected items calls reload, while 2 pending against 5
                        // selected launches the refresh action.
                        if (((List) vModel.pending.getValue()).size() == ((List) vModel.selectedItems.getValue()).size()) {
                            vModel.reload();
                        } else {
                            // EmptyCoroutineContext adds nothing, so the action runs on
                            // viewModelScope's own dispatcher and is cancelled with the view
                            // model.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(vModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshResultsAction(vModel, null));
                        }
                    } catch (Exception e) {
                        // Exceptions from any branch are ignored.
                        FileUtils2 utils = FileUtils2.INSTANCE;
                    }
                    return;
            }
        }

    public final int mode;
}
