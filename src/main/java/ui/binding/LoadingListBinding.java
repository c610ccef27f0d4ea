/*
 * Keeps a loading list screen's progress bar, close button and list, and also exposes the close
 * button as actionClose.
 */
package ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingListBinding {
    public final ProgressBar loadingBar;

    public final AppCompatImageButton closeButton;

    public final RecyclerView listView;

    /** The close button under the name the compare and view screens read. */
    public final AppCompatImageButton actionClose;

    public LoadingListBinding(ConstraintLayout rootLayout, AppCompatImageButton closeButton, ProgressBar loadingBar, RecyclerView listView) {
        this.closeButton = closeButton;
        // Both close-button fields are final and set from one argument, so a listener added
        // through either reaches the same button.
        this.actionClose = closeButton;
        this.loadingBar = loadingBar;
        this.listView = listView;
    }
}
