/*
 * Shared click handler that closes or resets the screen chosen by kind. Most kinds navigate up
 * from a dialog or fragment through its NavController. Kind 0 clears an input field and focuses
 * it, kind 8 starts the export-path launcher, and any other kind dismisses the target as a plain
 * Dialog. In the numbered branches the cast sits outside the try, so a mismatched target throws
 * from onClick. Failures after the cast are caught and dropped.
 */
package app.coroutines;

import android.os.Message;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import app.convert.FileUtils2;
import app.io.ResultItemBinding;
import com.dravodex.imgconverterpro.ui.dialog.FastCompressDialog;
import com.dravodex.imgconverterpro.ui.dialog.FileSizeDialogFragment;
import com.dravodex.imgconverterpro.ui.dialog.PasswordDialog;
import com.dravodex.imgconverterpro.ui.dialog.PercentageDialogFragment;
import com.dravodex.imgconverterpro.ui.dialog.SaveExportPathDialog;
import com.dravodex.imgconverterpro.ui.multiple.compare.CompareFragment;
import com.dravodex.imgconverterpro.ui.multiple.view.ViewFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Kinds 1, 2 and 3, values above 10 and negative values all fall to the default branch, which
     * needs a Dialog target.
     */
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResultItemBinding resultItemBinding = (ResultItemBinding) this.target;
                try {
                    ((AppCompatEditText) resultItemBinding.inputField).setText("");
                    ((AppCompatEditText) resultItemBinding.inputField).requestFocus();
                    return;
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    return;
                }
            case 4:
                FastCompressDialog fastCompressDialog = (FastCompressDialog) this.target;
                try {
                    // getClass fails at once on a null target, and the catch turns that failure
                    // into a no-op.
                    fastCompressDialog.getClass();
                    NavHostFragment.findNavController(fastCompressDialog).navigateUp();
                    return;
                } catch (Exception unused2) {
                    FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                    return;
                }
            case 5:
                FileSizeDialogFragment fileSizeDialogFragment = (FileSizeDialogFragment) this.target;
                try {
                    fileSizeDialogFragment.getClass();
                    NavHostFragment.findNavController(fileSizeDialogFragment).navigateUp();
                    return;
                } catch (Exception unused3) {
                    FileUtils2 fileUtils23 = FileUtils2.INSTANCE;
                    return;
                }
            case 6:
                PasswordDialog passwordDialog = (PasswordDialog) this.target;
                try {
                    passwordDialog.getClass();
                    NavHostFragment.findNavController(passwordDialog).navigateUp();
                    return;
                } catch (Exception unused4) {
                    FileUtils2 fileUtils24 = FileUtils2.INSTANCE;
                    return;
                }
            case 7:
                PercentageDialogFragment percentageDialogFragment = (PercentageDialogFragment) this.target;
                try {
                    percentageDialogFragment.getClass();
                    NavHostFragment.findNavController(percentageDialogFragment).navigateUp();
                    return;
                } catch (Exception unused5) {
                    FileUtils2 fileUtils25 = FileUtils2.INSTANCE;
                    return;
                }
            case 8:
                SaveExportPathDialog saveExportPathDialog = (SaveExportPathDialog) this.target;
                try {
                    // The launcher takes no input here, so null is passed. Its result goes to
                    // whatever callback it was registered with.
                    saveExportPathDialog.activityLauncher.launch(null);
                    return;
                } catch (Exception unused6) {
                    FileUtils2 fileUtils26 = FileUtils2.INSTANCE;
                    return;
                }
            case 9:
                CompareFragment compareFragment = (CompareFragment) this.target;
                try {
                    // Navigating up pops this screen. If no controller is found, the exception is
                    // dropped and the screen stays.
                    NavHostFragment.findNavController(compareFragment).navigateUp();
                    return;
                } catch (Exception unused7) {
                    FileUtils2 fileUtils27 = FileUtils2.INSTANCE;
                    return;
                }
            case 10:
                ViewFragment viewFragment = (ViewFragment) this.target;
                try {
                    NavHostFragment.findNavController(viewFragment).navigateUp();
                    return;
                } catch (Exception unused8) {
                    FileUtils2 fileUtils28 = FileUtils2.INSTANCE;
                    return;
                }
            default:
                try {
                    ((android.app.Dialog) this.target).dismiss();
                    return;
                } catch (Exception unused9) {
                    FileUtils2 fileUtils29 = FileUtils2.INSTANCE;
                    return;
                }
        }
    }
}
