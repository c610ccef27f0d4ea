/*
 * Holds a detail screen's views under descriptive names. Nine of its thirteen views also get a
 * second name that the done screen reads. The constructor fills both sets from the same arguments,
 * and because every field is final the two names stay the same object.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import compress.FastCompressBinding;
import items.ItemHolder;

public final class DetailPanelBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageButton backButton;

    public final ConstraintLayout summaryLayout;

    public final ConstraintLayout detailLayout;

    public final FastCompressBinding statusHolder;

    public final ItemHolder itemHolder;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout progressLayout;

    public final ConstraintLayout errorLayout;

    public final ConstraintLayout emptyLayout;

    public final LinearLayout listContainer;

    public final LinearLayout footerContainer;

    /** The done screen's names for the views above (root, exit, delete, export, submit, share, save, action row, holder). */
    public final ConstraintLayout root;
    public final AppCompatImageButton actionExit;
    public final ConstraintLayout delete;
    public final ConstraintLayout export;
    public final ConstraintLayout submit;
    public final ConstraintLayout share;
    public final ConstraintLayout save;
    public final LinearLayout actionLayout;
    public final FastCompressBinding holder;

    /**
     * Parameter order differs from field order, and many parameters share the ConstraintLayout
     * type. Swapping two arguments at a call site therefore still compiles but rewires both the
     * field and its alias; for example, progressLayout is the tenth parameter here.
     */
    public DetailPanelBinding(ConstraintLayout rootLayout, AppCompatImageButton backButton, ConstraintLayout summaryLayout, ConstraintLayout detailLayout, FastCompressBinding statusHolder, ItemHolder itemHolder, LinearLayout listContainer, ConstraintLayout emptyLayout, ConstraintLayout errorLayout, ConstraintLayout progressLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout footerContainer) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.statusHolder = statusHolder;
        this.itemHolder = itemHolder;
        this.listContainer = listContainer;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.progressLayout = progressLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerContainer = footerContainer;
        this.root = rootLayout;
        this.actionExit = backButton;
        // The done screen's action names map onto the layouts as delete=summaryLayout,
        // export=detailLayout, submit=progressLayout, share=errorLayout and save=emptyLayout. A
        // listener set through either name lands on the same view.
        this.delete = summaryLayout;
        this.export = detailLayout;
        this.submit = progressLayout;
        this.share = errorLayout;
        this.save = emptyLayout;
        this.actionLayout = footerContainer;
        // holder and statusHolder are the same binding object, so views reached through either one
        // are shared.
        this.holder = statusHolder;
    }
}
