/*
 * Links the width and height fields of the multiple resize form, so editing one rewrites the other
 * by a ratio held on the dialog. All work happens in afterTextChanged, and only when the dialog is
 * not in batch mode, its currentFormat is PixelSizeOption, updatingFormat is false and the
 * remember checkbox is checked. Both modes share the dialog's attached flag as a guard while the
 * other field is written.
 */
package app.dialog.flow;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog;
import kotlin.jvm.internal.Intrinsics;
import model.PixelSizeOption;
import ui.binding.SettingsFormBinding;

/**
 * Keeps width and height in proportion. Mode 0 reacts to the width field and writes the scaled
 * value into the height field. Any other mode reacts to the height field and writes the width.
 */
public final class MultipleResizeTextWatcher implements TextWatcher {

    /**
     * Mode 0 multiplies by the dialog's scaleLimit; other modes multiply by its scaleFactor.
     */
    public final int mode;

    public final MultipleResizeDialog dialog;

    public final SettingsFormBinding binding;

    public MultipleResizeTextWatcher(MultipleResizeDialog multipleResizeDialog, SettingsFormBinding settingsFormBinding, int i) {
        this.mode = i;
        this.dialog = multipleResizeDialog;
        this.binding = settingsFormBinding;
    }

    private final void skipBeforeLinkedChange(int ix, int end, int s, CharSequence charSequence) {
    }

    private final void skipLinkedChange(int ix, int end, int s, CharSequence charSequence) {
    }

    private final void skipBeforeReverseLinkedChange(int ix, int end, int s, CharSequence charSequence) {
    }

    private final void skipReverseLinkedChange(int ix, int end, int s, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                MultipleResizeDialog multipleResizeDialog = this.dialog;
                // If any of these checks fails, the other field is left untouched.
                if (!multipleResizeDialog.isMultipleMode().isBatch && Intrinsics.areEqual(multipleResizeDialog.currentFormat, PixelSizeOption.INSTANCE) && !multipleResizeDialog.updatingFormat) {
                    SettingsFormBinding bind = this.binding;
                    // Keeps the other field in proportion while the checkbox is on
                    if (bind.rememberCheckBox.isChecked() && !multipleResizeDialog.attached) {
                        // Set before writing the other field, because that setText fires any
                        // watcher on the field. A watcher of the other mode sees attached and
                        // returns, so the two fields do not keep rewriting each other.
                        multipleResizeDialog.attached = true;
                        String text = com.bumptech.glide.d_2.x(editable);
                        if (text != null) {
                            // With scaleLimit 0.75 and a width of 200, 150.0 is handed to d_2.F,
                            // and its result becomes the height text.
                            String scaled = com.bumptech.glide.d_2.F(Double.parseDouble(text) * multipleResizeDialog.scaleLimit);
                            bind.adjustHeightEdit.setText(scaled);
                        }
                        // Cleared so the user's next edit is linked again.
                        multipleResizeDialog.attached = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                MultipleResizeDialog multipleResizeDialog2 = this.dialog;
                if (!multipleResizeDialog2.isMultipleMode().isBatch && Intrinsics.areEqual(multipleResizeDialog2.currentFormat, PixelSizeOption.INSTANCE) && !multipleResizeDialog2.updatingFormat) {
                    SettingsFormBinding binding = this.binding;
                    if (binding.rememberCheckBox.isChecked() && !multipleResizeDialog2.attached) {
                        multipleResizeDialog2.attached = true;
                        String text2 = com.bumptech.glide.d_2.x(editable);
                        if (text2 != null) {
                            // Same steps in the other direction: with scaleFactor 1.5, a height of
                            // 100 gives 150.0 for the width.
                            String scaled2 = com.bumptech.glide.d_2.F(Double.parseDouble(text2) * multipleResizeDialog2.scaleFactor);
                            binding.adjustWidthEdit.setText(scaled2);
                        }
                        multipleResizeDialog2.attached = false;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int ix, int end, int s) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int ix, int end, int s) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
