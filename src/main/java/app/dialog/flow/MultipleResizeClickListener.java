/*
 * Routes taps on the multiple resize dialog's buttons to that dialog. The action code fixed at
 * construction chooses either closing the dialog or one of five settings applied to it. Each
 * branch wraps its call, so an Exception thrown there is dropped and does not reach the view's
 * click handling.
 */
package app.dialog.flow;

import android.view.View;

import app.convert.FileUtils2;
import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog;
import model.DifferentSizeMode;
import model.PercentSizeOption;
import model.PixelSizeOption;
import model.PresetSizeOption;
import model.SameSizeMode;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Handles one dialog button per action code. 0 closes the dialog, 1 and 2 pick resizing by
 * percentage or by pixels, 3 picks the exact size, 4 fit width, and any other code fit height.
 */
public final class MultipleResizeClickListener implements View.OnClickListener {

    /**
     * Values 1 and 2 call applyResizeMode with SameSizeMode and DifferentSizeMode. Values 3, 4 and
     * every other value call updateFormatUi with PixelSizeOption, PercentSizeOption and
     * PresetSizeOption.
     */
    public final int action;

    public final MultipleResizeDialog dialog;

    public MultipleResizeClickListener(MultipleResizeDialog multipleResizeDialog, int i) {
        this.action = i;
        this.dialog = multipleResizeDialog;
    }

    @Override
    public final void onClick(View view) {
        MultipleResizeDialog multipleResizeDialog = this.dialog;
        switch (this.action) {
            case 0:
                try {
                    FileUtils2 fileUtils = FileUtils2.INSTANCE;
                    try {
                        // Pops the back stack of the NavController found from the dialog.
                        // findNavController throws IllegalStateException when none can be found,
                        // and the catch drops it.
                        NavHostFragment.findNavController(multipleResizeDialog).popBackStack();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } catch (Exception e2) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    return;
                }
            case 1:
                try {
                    MultipleResizeDialog.applyResizeMode(multipleResizeDialog, SameSizeMode.INSTANCE);
                    return;
                } catch (Exception e3) {
                    FileUtils2 fileUtils3 = FileUtils2.INSTANCE;
                    return;
                }
            case 2:
                try {
                    MultipleResizeDialog.applyResizeMode(multipleResizeDialog, DifferentSizeMode.INSTANCE);
                    return;
                } catch (Exception e4) {
                    FileUtils2 fileUtils4 = FileUtils2.INSTANCE;
                    return;
                }
            case 3:
                try {
                    // The three format branches all pass null as the second argument of
                    // updateFormatUi.
                    multipleResizeDialog.updateFormatUi(PixelSizeOption.INSTANCE, null);
                    return;
                } catch (Exception e5) {
                    FileUtils2 fileUtils5 = FileUtils2.INSTANCE;
                    return;
                }
            case 4:
                try {
                    multipleResizeDialog.updateFormatUi(PercentSizeOption.INSTANCE, null);
                    return;
                } catch (Exception e6) {
                    FileUtils2 fileUtils6 = FileUtils2.INSTANCE;
                    return;
                }
            default:
                try {
                    multipleResizeDialog.updateFormatUi(PresetSizeOption.INSTANCE, null);
                    return;
                } catch (Exception e7) {
                    FileUtils2 fileUtils7 = FileUtils2.INSTANCE;
                    return;
                }
        }
    }
}
