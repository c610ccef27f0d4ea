/*
 * Builds the results screen's binding. inflate creates the layout, and the private constructor
 * looks up every view, filling its own fields and the parent class's, then copies some of them
 * into the parent's other names. Since inflate is the only way in, every instance is made from
 * fragment_result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.R;

import holders.ItemHolder;

/**
 * View binding of the results screen (fragment_result), for both versions of the screen: the top
 * bar (close, title, folder and format menu buttons), the Image and PDF radios, the selection
 * actions (select all, delete, save, share), the list with its empty view and the progress
 * overlay. The collectors read the same views under the names of the classes it extends.
 */
public final class ResultBinding extends ui.binding.ResultBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton closeImg;
    public final AppCompatImageButton folderAction;
    public final AppCompatImageButton menuAction;
    public final RadioButton radioImage;
    public final RadioButton radioPdf;
    public final AppCompatImageButton actionSelectAll;
    public final AppCompatImageButton actionDelete;
    public final AppCompatImageButton actionSave;
    public final AppCompatImageButton actionShare;

    /**
     * The root must be a ConstraintLayout or the cast fails; views missing from the layout become
     * null fields without an error.
     */
    private ResultBinding(View root) {
        rootView = (ConstraintLayout) root;
        closeImg = root.findViewById(R.id.closeImg);
        folderAction = root.findViewById(R.id.folderAction);
        menuAction = root.findViewById(R.id.menuAction);
        radioImage = root.findViewById(R.id.radioImage);
        radioPdf = root.findViewById(R.id.radioPdf);
        actionSelectAll = root.findViewById(R.id.actionSelectAll);
        actionDelete = root.findViewById(R.id.actionDelete);
        actionSave = root.findViewById(R.id.actionSave);
        actionShare = root.findViewById(R.id.actionShare);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
        titleText = root.findViewById(R.id.resultTitle);
        selectionActions = root.findViewById(R.id.selectionActions);
        progressHolder = ui.binding.ItemHolder.bind(root.findViewById(R.id.resultProgress));
        // The collectors' names for the same views.
        formatCheck = imageButton = radioImage;
        pdfCheck = pdfButton = radioPdf;
        sortIcon = menuAction;
        sortText = titleText;
        sortLabel = selectionActions;
        progressBinding = progressHolder;
    }

    public static ResultBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed for layout parameters only; attachToRoot false leaves adding the
        // view to the caller.
        return new ResultBinding(inflater.inflate(R.layout.fragment_result, parent, false));
    }
}
