package handlers;

import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Merged two-argument lambda; kind picks the list. Kind 1: a row of the batch edit list was
 * dragged from one position to another, so the edit model's list and the shown rows swap the two.
 */
public final class TouchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public TouchLambda(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object from, Object to) {
        BatchEditFragment fragment = (BatchEditFragment) target;
        int fromPosition = (Integer) from;
        int toPosition = (Integer) to;
        List items = fragment.getEditViewModel().items;
        Collections.swap(items, fromPosition, toPosition);
        fragment.adapter.items = new ArrayList(items);
        fragment.adapter.notifyItemMoved(fromPosition, toPosition);
        return Unit.INSTANCE;
    }
}
