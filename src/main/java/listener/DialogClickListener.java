/*
 * Adds no behaviour: the constructor passes target, kind and item unchanged to ItemClickListener.
 */
package listener;

import imagepicker.ui.ItemClickListener;

/**
 * The merged click listener under the name the home screen uses (kind 6: the permission card's
 * confirm button, handled by the choice-dialog branch).
 */
public final class DialogClickListener extends ItemClickListener {
    public DialogClickListener(Object target, int kind, Object item) {
        super(target, kind, item);
    }
}
