/*
 * One click handler whose action is chosen by mode, with receiver and argument holding different
 * types in each mode. Mode 0 saves a fast-compress level from a seek bar and closes the dialog.
 * Mode 1 copies a checkbox state into a ConverterViewModel. Any other value dismisses an
 * AlertDialog and opens a picker's gallery launcher. Each branch casts its two objects inside its
 * try, so a listener built with objects that don't match its mode gets a caught ClassCastException
 * and the click does nothing more.
 */
package app.dialog.flow;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import ui.binding.SettingsFormBinding;

import com.dravodex.imgconverterpro.ui.dialog.FastCompressDialog;
import com.dravodex.imgconverterpro.ui.pick.PickerFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import config.FeatureFlags;

import app.convert.FileUtils2;

import fastcompress.FastCompressSaveContinuation;
import data.FastCompressViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.FastCompressBinding;

import app.viewmodel.ConverterViewModel;

public final class DialogClickListener implements View.OnClickListener {
    // mode selects the click action; receiver and argument are the objects that action works on
    public final int mode;
    public final Object receiver;
    public final Object argument;

    public DialogClickListener(Object obj, int i, Object obj2) {
        this.mode = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (this.mode) {
            case 0:
                FastCompressDialog fastCompressDialog = (FastCompressDialog) obj2;
                try {
                    // fastDB is a late-initialised property. Reading it before it is set takes the
                    // throw path, and the catch turns that into a silent return before anything is
                    // saved or any navigation happens.
                    FastCompressViewModel fastCompressViewModel = fastCompressDialog.fastDB;
                    if (fastCompressViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fastDB");
                        throw null;
                    }
                    FastCompressBinding fastCompressBinding = (FastCompressBinding) obj;
                    int progress = ((SeekBar) fastCompressBinding.seekBar).getProgress();
                    // The view model's state takes the new progress before the save job is started
                    // with the same value.
                    fastCompressViewModel.progressState.setValue(Integer.valueOf(progress));
                    // The save runs in a new scope on the IO dispatcher combined with
                    // FileUtils2.ioContext, and that scope is not tied to the dialog. launch
                    // returns at once, so navigateUp below does not wait for the save.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(FileUtils2.ioContext)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FastCompressSaveContinuation(fastCompressViewModel, progress, null));
                    NavHostFragment.findNavController(fastCompressDialog).navigateUp();
                    return;
                } catch (Exception e) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    return;
                }
            case 1:
                try {
                    ((ConverterViewModel) obj).isEnabledState.setValue(Boolean.valueOf(((SettingsFormBinding) obj2).rememberCheckBox.isChecked()));
                    return;
                } catch (Exception e2) {
                    FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                    return;
                }
            default:
                try {
                    // Any mode other than 0 and 1 lands here, with receiver an AlertDialog and
                    // argument a PickerFragment. The dialog is dismissed before the gallery
                    // launcher starts.
                    AlertDialog alertDialog = (AlertDialog) obj2;
                    alertDialog.dismiss();
                    PickerFragment pickerFragment = (PickerFragment) obj;
                    pickerFragment.galleryLauncher.launch(FeatureFlags.galleryFlag);
                    return;
                } catch (Exception e3) {
                    FileUtils2 fileUtils23 = FileUtils2.INSTANCE;
                    return;
                }
        }
    }
}
