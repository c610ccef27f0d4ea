/*
 * Keeps the file size dialog's views as final fields; the single KB field is stored twice, so
 * editText and txtInputSize are the same object.
 */
package databinding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the target file size dialog (FileSizeDialogFragment): its buttons, the preset grid and
 * the KB field (editText, also read as txtInputSize).
 */
public final class PercentageBinding {
    public final ScrollView root;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOkay;
    public final RecyclerView recyclerView;
    public final AppCompatEditText editText;
    public final AppCompatEditText txtInputSize;

    public PercentageBinding(ScrollView root, AppCompatButton btnCancel, AppCompatButton btnOkay, RecyclerView recyclerView, AppCompatEditText editText) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.recyclerView = recyclerView;
        this.editText = editText;
        // Text set or read through either name is the same view's text; for example, typing 200
        // shows as 200 under both, and there is no second field to keep in step.
        this.txtInputSize = editText;
    }
}
