/*
 * Holds the batch edit screen's views under fixed names. The constructor only stores the
 * references it is given and finds nothing itself, so all view lookup happens in the code that
 * builds it. The fields are final, so a binding belongs to the one inflated view it was built for.
 */
package ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the batch edit screen (BatchEditFragment): the close button, the progress bar
 * shown until the list loads, the list of picks, and the done button of the bottom row.
 */
public final class PercentageBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton actionClose;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatImageButton doneLayout;

    public PercentageBinding(ConstraintLayout root, AppCompatImageButton actionClose, ProgressBar progressBar,
            RecyclerView recyclerView, AppCompatImageButton doneLayout) {
        this.root = root;
        this.actionClose = actionClose;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.doneLayout = doneLayout;
    }
}
