/*
 * Holds a dialog's cancel button, confirm button and text field under two names each. The
 * constructor copies every argument into a descriptive field and a dialog-named field, so
 * cancelButton and btnCancel are one view.
 */
package ui.binding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

public final class ConfirmDialogBinding {
    public final AppCompatButton cancelButton;

    public final AppCompatButton confirmButton;

    public final AppCompatEditText inputField;

    // The same views under the dialogs' names.
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOkay;
    public final AppCompatEditText txtInput;

    public ConfirmDialogBinding(ScrollView rootView, AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatEditText inputField) {
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        // Both names are final and set from the same argument, so they can never point at
        // different views.
        this.btnCancel = cancelButton;
        this.btnOkay = confirmButton;
        this.txtInput = inputField;
    }
}
