package ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import compress.FastCompressBinding;
import items.ItemHolder;

/**
 * Holds the detail panel views, including the root layout and two nested holders.
 */
public final class DetailPanelBinding {
    public final ConstraintLayout root;

    public final AppCompatImageButton actionExit;

    public final ConstraintLayout delete;

    public final ConstraintLayout export;

    public final FastCompressBinding statusHolder;

    public final ItemHolder itemHolder;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout submit;

    public final ConstraintLayout share;

    public final ConstraintLayout save;

    public final LinearLayout listContainer;

    public final LinearLayout footerContainer;

    /**
     * Parameters do not follow the field order, and several ConstraintLayout arguments sit next to
     * each other. A positional swap among them would compile without any error, so the call site
     * must match this exact order.
     */
    public DetailPanelBinding(ConstraintLayout root, AppCompatImageButton actionExit, ConstraintLayout delete, ConstraintLayout export, FastCompressBinding statusHolder, ItemHolder itemHolder, LinearLayout listContainer, ConstraintLayout save, ConstraintLayout share, ConstraintLayout submit, AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout footerContainer) {
        this.root = root;
        this.actionExit = actionExit;
        this.delete = delete;
        this.export = export;
        this.statusHolder = statusHolder;
        this.itemHolder = itemHolder;
        this.listContainer = listContainer;
        this.save = save;
        this.share = share;
        this.submit = submit;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerContainer = footerContainer;
    }
}
