/*
 * Adds no behaviour: the constructor passes target, kind and item unchanged to
 * imagepicker.ui.ItemClickListener, which handles the clicks.
 */
package app.listener;

/**
 * The merged click listener under the name the batch view list uses (kind 4: a row's image opens
 * the file full screen).
 */
public final class ItemClickListener extends imagepicker.ui.ItemClickListener {
    public ItemClickListener(Object target, int kind, Object item) {
        super(target, kind, item);
    }
}
