/*
 * Turns taps on the rename dialog into calls on that dialog, chosen by the kind fixed at
 * construction. Three kinds pass a NamingMode singleton to the static updateRadioSelection, and
 * every other kind calls navigateBack. Each call is wrapped, so an Exception is dropped.
 */
package app.dialog.flow;

import android.view.View;

import app.convert.FileUtils2;
import com.dravodex.imgconverterpro.ui.dialog.RenameDialog;
import app.options.NamingMode;

/**
 * Handles rename dialog taps by kind. 0 picks a custom name (the Custom radio), 1 numbered names
 * (Auto-generated), 2 the original names (Original), and any other kind goes back.
 */
public final class RenameDialogClickListener implements View.OnClickListener {

    /**
     * Any value other than 0, 1 or 2, negatives included, takes the navigateBack branch.
     */
    public final int kind;

    public final RenameDialog dialog;

    public RenameDialogClickListener(RenameDialog renameDialog, int i) {
        this.kind = i;
        this.dialog = renameDialog;
    }

    @Override
    public final void onClick(View view) {
        RenameDialog renameDialog = this.dialog;
        switch (this.kind) {
            case 0:
                try {
                    // updateRadioSelection is also what the rename result coroutine calls with a
                    // RenameOption, so taps and values sent from there update the dialog through
                    // the same path.
                    RenameDialog.updateRadioSelection(renameDialog, NamingMode.Custom.INSTANCE);
                    return;
                } catch (Exception e) {
                    FileUtils2 fileUtils = FileUtils2.INSTANCE;
                    return;
                }
            case 1:
                try {
                    RenameDialog.updateRadioSelection(renameDialog, NamingMode.Default.INSTANCE);
                    return;
                } catch (Exception e2) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    return;
                }
            case 2:
                try {
                    RenameDialog.updateRadioSelection(renameDialog, NamingMode.Original.INSTANCE);
                    return;
                } catch (Exception e3) {
                    FileUtils2 fileUtils3 = FileUtils2.INSTANCE;
                    return;
                }
            default:
                try {
                    RenameDialog.navigateBack(renameDialog);
                    return;
                } catch (Exception e4) {
                    FileUtils2 fileUtils4 = FileUtils2.INSTANCE;
                    return;
                }
        }
    }
}
