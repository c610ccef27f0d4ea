/*
 * Routes clicks from several result and completion screens through one listener: kind picks the
 * branch and target is cast to that screen's fragment type. Result screens open their popup menu
 * anchored at the clicked view, completion screens reset their view model, and the two export path
 * dialogs close by navigating up.
 */
package app.result.actions;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

import com.dravodex.imgconverterpro.ui.dialog.SaveExportPathDialog;
import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment;
import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment;
import com.dravodex.imgconverterpro.ui.dialog.ShowExportPathDialog;
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;

import app.convert.FileUtils2;

public final class ResultClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match kind; any value other than 0 to 4 expects a ResultFragmentR, and each cast sits
     * outside any try, so a mismatch throws ClassCastException from onClick.
     */
    public final Fragment target;

    public ResultClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Fragment target = this.target;
        // kind selects which screen this listener belongs to
        switch (kind) {
            case 0:
                {
                    ResultFragment fragment = (ResultFragment) target;
                    FileUtils2 utils = FileUtils2.INSTANCE;
                    try {
                        // Exceptions from showing the menu are caught and ignored.
                        fragment.showMenu(view);
                    } catch (Exception e) {}
                    return;
                }
            case 1:
                {
                    SingleDoneFragment fragment = (SingleDoneFragment) target;
                    // No try here, so an exception from reset propagates out of onClick, unlike
                    // the menu and dialog branches.
                    fragment.getViewModel().reset();
                    return;
                }
            case 2:
                {
                    SaveExportPathDialog dialog = (SaveExportPathDialog) target;
                    FileUtils2 utils = FileUtils2.INSTANCE;
                    try {
                        // Navigating up closes the dialog; failures are ignored.
                        NavHostFragment.findNavController(dialog).navigateUp();
                    } catch (Exception e) {}
                    return;
                }
            case 3:
                {
                    ShowExportPathDialog dialog = (ShowExportPathDialog) target;
                    FileUtils2 utils = FileUtils2.INSTANCE;
                    try {
                        NavHostFragment.findNavController(dialog).navigateUp();
                    } catch (Exception e) {}
                    return;
                }
            case 4:
                {
                    MultipleDoneFragment fragment = (MultipleDoneFragment) target;
                    // Same as kind 1 but for the multiple-file completion screen, and likewise not
                    // wrapped in a try.
                    fragment.getViewModel().reset();
                    return;
                }
            default:
                {
                    ResultFragmentR fragment = (ResultFragmentR) target;
                    FileUtils2 utils = FileUtils2.INSTANCE;
                    try {
                        fragment.showMenu(view);
                    } catch (Exception e) {}
                    return;
                }
        }
    }
}
