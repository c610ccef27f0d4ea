package app.io;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.dravodex.imgconverterpro.R;

import app.viewer.internal.ActivityCImpl;
import app.viewer.internal.ActivityRetainedCImpl;
import app.viewer.internal.SingletonCImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Binding of the permission rationale card (permission_dialog) that HomeFragment.showDialog puts
 * in an AlertDialog: the card root with confirm and cancel buttons.
 */
public final class ResultItemBinding implements ActivityComponentBuilder {
    public final CardView card;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;

    public ResultItemBinding(CardView card, AppCompatButton cancelButton, AppCompatButton confirmButton) {
        this.card = card;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        // The same views under the names the picker's permission dialog reads.
        this.root = card;
        this.btnCancel = cancelButton;
        this.btnOkay = confirmButton;
    }

    // Merged role, kind 14: Hilt's activity component builder (ActivityRetainedCImpl makes it with
    // the singleton and retained components); the binding fields stay null in this role.
    public int kind;
    public Object first;
    public Object second;
    public Activity activity;

    public ResultItemBinding(Object first, int kind, Object second) {
        this(null, null, null);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityCImpl((SingletonCImpl) this.first, (ActivityRetainedCImpl) this.second, this.activity);
    }

    // Merged role, kind 9: the file-name bar of the single screen (layout_file_name_bar), with the
    // exit button, the clear button and the name field; the card fields stay null in this role.
    public Object actionExit;
    public Object clearButton;
    public Object inputField;
    /** The single screen's names for inputField and clearButton. */
    public Object fileNameEdit;
    public Object fileNameEditText;
    public Object clearFileNameImg;

    public ResultItemBinding(Object actionExit, Object clearButton, Object inputField, int kind) {
        this(null, null, null);
        this.kind = kind;
        this.actionExit = actionExit;
        this.clearButton = clearButton;
        this.inputField = inputField;
        this.fileNameEdit = inputField;
        this.fileNameEditText = inputField;
        this.clearFileNameImg = clearButton;
    }

    // Merged role, kind 11: the export-folder dialog (dialog_save_export_path) with its cancel and
    // add-folder buttons and the saved-folder list; the root is the dialog's own view.
    public Object root;
    public Object btnCancel;
    public Object btnOkay;
    public Object recyclerView;

    public ResultItemBinding(Object root, Object btnCancel, Object btnOkay, Object recyclerView, int kind) {
        this(null, null, null);
        this.kind = kind;
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.recyclerView = recyclerView;
        if (kind == 12) {
            this.holderImg = btnCancel;
            this.checkBox = btnOkay;
            this.title = recyclerView;
        }
    }

    // Merged role, kind 12: a cell of the below-Android-11 results grid (item_result_grid, made by
    // the five-argument constructor): the card, the thumbnail, the selection checkbox and the name.
    public Object holderImg;
    public Object checkBox;
    public Object title;

    public static ResultItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.permission_dialog, null, false);
        int id = R.id.permissionCancel;
        AppCompatButton cancel = (AppCompatButton) view.findViewById(id);
        if (cancel != null) {
            id = R.id.permissionConfirm;
            AppCompatButton confirm = (AppCompatButton) view.findViewById(id);
            if (confirm != null) {
                return new ResultItemBinding((CardView) view, cancel, confirm);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
