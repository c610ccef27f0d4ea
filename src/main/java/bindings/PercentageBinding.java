/*
 * Holds a row's root and three child views as plain View fields. StorageViewHolder passes root to
 * RecyclerView, and the other views need a cast to their widget types.
 */
package bindings;

import android.view.View;

/**
 * Binding of a three-view list row: a saved export folder (item_saved_storage: the row itself as
 * root and click area, the folder name, the check mark) or a picked file in batch edit (a card with
 * two buttons around the image).
 */
public final class PercentageBinding {
    public final View root;
    public final View startView;
    public final View centerView;
    public final View endView;

    public PercentageBinding(View root, View startView, View centerView, View endView) {
        this.root = root;
        this.startView = startView;
        this.centerView = centerView;
        this.endView = endView;
    }
}
