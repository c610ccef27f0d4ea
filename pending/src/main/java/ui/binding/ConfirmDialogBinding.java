package ui.binding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Keeps the dialog's two buttons and its input field. The root ScrollView is accepted but not
 * stored.
 */
public final class ConfirmDialogBinding {
    public final AppCompatButton cancelButton;

    public final AppCompatButton confirmButton;

    public final AppCompatEditText inputField;

    public ConfirmDialogBinding(ScrollView rootView, AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatEditText inputField) {
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
    }
}
