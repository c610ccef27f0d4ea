/*
 * ItemTouchHelper callback that reports moves and drops through two Kotlin functions supplied at
 * construction, so the list owner decides how rows are reordered.
 */
package hilt;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Drag-to-reorder of the batch edit list: rows move up and down; each move goes to onMove with the
 * two positions, and onDrop runs once the dragged row is let go.
 */
public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final Function2 onMove;
    public final Function0 onDrop;

    public ItemTouchCallback(Function2 onMove, Function0 onDrop) {
        this.onMove = onMove;
        this.onDrop = onDrop;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags up and down with swipe flags 0, so rows can only be dragged vertically and
        // never swiped away.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        onMove.invoke(from.getAdapterPosition(), to.getAdapterPosition());
        // Always true, so ItemTouchHelper treats every move as done and keeps dragging.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super runs first to reset the row's view state before onDrop is called.
        super.clearView(recyclerView, viewHolder);
        onDrop.invoke();
    }
}
