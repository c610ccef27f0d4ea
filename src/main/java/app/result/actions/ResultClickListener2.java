/*
 * Handles three result-screen buttons by mode. Mode 0 asks the fragment's base util to show its
 * scroll dialog. Mode 1 starts a CacheFallbackLambda in the view model's scope. Any other mode
 * launches the fragment's deleteLauncher with a null input. Every branch catches its exceptions,
 * so a failure does not reach the click dispatcher.
 */
package app.result.actions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.convert.FileUtils2;
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import result.CacheFallbackLambda;

public final class ResultClickListener2 implements View.OnClickListener {
    public final ResultFragment fragment;

    public ResultClickListener2(ResultFragment resultFragment, int mode) {
        this.mode = mode;
        this.fragment = resultFragment;
    }

    @Override
    public final void onClick(View view) {
        ResultFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                try {
                    fragment.getBaseUtil().showScrollDialog();
                } catch (Exception e) {
                    FileUtils2 fileUtils = FileUtils2.INSTANCE;
                }
                return;

            case 1:
                try {
                    ResultViewModel viewModel = fragment.getViewModel();
                    // Dispatchers.getIO() moves the work off the main thread, and viewModelScope
                    // cancels it when the view model is cleared. The click returns without waiting
                    // for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CacheFallbackLambda(viewModel, null));
                } catch (Exception e) {
                    FileUtils2 fileUtils = FileUtils2.INSTANCE;
                }
                return;

            default:
                try {
                    // Any mode other than 0 and 1 reaches this branch.
                    fragment.deleteLauncher.launch(null);
                } catch (Exception e) {
                    FileUtils2 fileUtils = FileUtils2.INSTANCE;
                }
                return;
        }
    }

    public final int mode;
}
