/*
 * Wraps imagepicker.ui.ItemClickListener. Both constructors build one with the same kind and item,
 * and every click is forwarded to it, so the behaviour for each kind lives in that class.
 */
package click;

import android.view.View;

import app.result.DoneListAdapter;

/**
 * Merged item-tap listener; kind picks the list. Kind 1 (a file of the batch done screen's list,
 * opened in a viewer app), 2 (a file name of the size list) and 3 (a saved folder) all run in the
 * picker's merged listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set only by the first constructor; the second leaves it null.
     */
    public final DoneListAdapter adapter;
    public final int kind;
    public final Object item;
    public final imagepicker.ui.ItemClickListener delegate;

    public ItemClickListener(DoneListAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
        this.delegate = new imagepicker.ui.ItemClickListener(adapter, kind, item);
    }

    /**
     * Takes targets that are not a DoneListAdapter; the target goes only to the delegate, and
     * adapter stays null.
     */
    public ItemClickListener(Object target, int kind, Object item) {
        this.adapter = null;
        this.kind = kind;
        this.item = item;
        this.delegate = new imagepicker.ui.ItemClickListener(target, kind, item);
    }

    @Override
    public final void onClick(View view) {
        delegate.onClick(view);
    }
}
