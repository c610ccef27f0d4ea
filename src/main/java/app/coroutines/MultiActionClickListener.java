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

/**
 * Shared click handler for several screens and dialogs. kind selects how target is cast, and a
 * mismatched pair throws ClassCastException inside the matching branch.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
/*
        l.o_2 expandedItem = null;
*/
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
/* Kinds 1 to 3 are the copied androidx alert, action mode and toolbar buttons, which the real
   library wires itself.
            case 1:
                g.g_2 dialogController = (g.g_2) this.target;
                // The clicked view decides which stored message is sent: k sends m, o sends q, s
                // sends u. Message.obtain(Message) sends a copy, so the stored message can be
                // reused on the next click.
                Message message = view == dialogController.k && dialogController.m != null ? Message.obtain(dialogController.m) : view == dialogController.o && dialogController.q != null ? Message.obtain(dialogController.q) : view == dialogController.s ? dialogController.u != null ? Message.obtain(dialogController.u) : null : null;
                if (message != null) {
                    message.sendToTarget();
                }
                // Message 1 with b is sent on every click, even when no button message matched.
                dialogController.K.obtainMessage(1, dialogController.b).sendToTarget();
                return;
            case 2:
                ((k.b_2) this.target).a();
                return;
            case 3:
                // Collapses the toolbar's expanded action view. If either O or its e is null, the
                // click does nothing.
                m.U0_2 menuPresenter = ((Toolbar) this.target).O;
                if (menuPresenter != null) {
                    expandedItem = menuPresenter.e;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
*/
            case 4:
                FastCompressDialog fastCompressDialog = (FastCompressDialog) this.target;
                try {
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
                    // The launcher is started with a null input.
                    saveExportPathDialog.activityLauncher.launch(null);
                    return;
                } catch (Exception unused6) {
                    FileUtils2 fileUtils26 = FileUtils2.INSTANCE;
                    return;
                }
            case 9:
                CompareFragment compareFragment = (CompareFragment) this.target;
                try {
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
