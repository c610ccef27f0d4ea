/*
 * Drag-move callback of the Function2 shape that ItemTouchCallback's onMove expects: each call
 * gets two positions, looks up the fragment's list and runs one FlingAnimation move.
 */
package handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment;

import app.viewer.internal.FlingAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Merged two-argument lambda; kind picks the list. Kind 1: a row of the batch edit list was
 * dragged from one position to another; FlingAnimation's move (mode 1) runs on the list.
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
        // target must be a BatchEditFragment and both arguments Integers, or the casts throw
        // ClassCastException.
        BatchEditFragment fragment = (BatchEditFragment) target;
        RecyclerView list = (RecyclerView) fragment.binding.recyclerView;
        // A new FlingAnimation per call, run directly on the calling thread.
        new FlingAnimation(list, fragment, (Integer) from, (Integer) to).run();
        return Unit.INSTANCE;
    }
}
