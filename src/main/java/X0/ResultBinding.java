/*
 * Fields are public and mutable with no constructor, so each stays null until set from outside,
 * and a collector reading one earlier gets null.
 */
package X0;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import holders.ItemHolder;

/**
 * The results screen's view binding (fragment_result) under the names the API 30+ screen's
 * collectors read: the Image and PDF radios, the format menu button (sortIcon), the empty view,
 * the list, the progress overlay, the title (sortText) and the selection actions bar (sortLabel).
 * databinding.ResultBinding fills it.
 */
public class ResultBinding {
    public CompoundButton formatCheck;
    public CompoundButton pdfCheck;
    public View sortIcon;
    public View emptyView;
    public RecyclerView recyclerView;
    /**
     * Typed as holders.ItemHolder rather than View, so the overlay is reached through that holder.
     */
    public ItemHolder progressBinding;
    public TextView sortText;
    public View sortLabel;
}
