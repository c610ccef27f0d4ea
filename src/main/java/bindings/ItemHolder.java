/*
 * Keeps root and nameText as separate fields even where both are one TextView, so text set through
 * either field shows in the same view.
 */
package bindings;

import android.widget.TextView;

/**
 * Binding of a file size preset row (item_file_size), whose root is the name TextView itself.
 */
public final class ItemHolder {
    public final TextView root;
    public final TextView nameText;

    public ItemHolder(TextView root, TextView nameText) {
        this.root = root;
        this.nameText = nameText;
    }
}
