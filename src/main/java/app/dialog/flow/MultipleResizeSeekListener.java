/*
 * Mirrors the seek bar of the multiple resize form into its percentage field and its size labels.
 * Each progress change, whether from the user or from code, is raised to at least 1, passed to
 * updateSizeLabels and written to percentageEditText, and the cursor is placed after it.
 */
package app.dialog.flow;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatEditText;

import app.convert.FileUtils2;
import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.SettingsFormBinding;

public final class MultipleResizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MultipleResizeDialog dialog;
    public final SettingsFormBinding binding;

    public MultipleResizeSeekListener(MultipleResizeDialog multipleResizeDialog, SettingsFormBinding settingsFormBinding) {
        this.dialog = multipleResizeDialog;
        this.binding = settingsFormBinding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Progress 0 is shown as 1, so this listener never writes 0 into the percentage field.
        int k = Math.max(p, 1);
        MultipleResizeDialog.updateSizeLabels(this.dialog, k);
        String valueOf = String.valueOf(k);
        SettingsFormBinding c = this.binding;
        c.percentageEditText.setText(valueOf);
        FileUtils2 fileUtils = FileUtils2.INSTANCE;
        AppCompatEditText appCompatEditText = c.percentageEditText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "percentageEditText");
        // valueOf.length() is the end of the text just set, for example 2 for "45".
        FileUtils2.setCursorPosition(appCompatEditText, valueOf.length());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
