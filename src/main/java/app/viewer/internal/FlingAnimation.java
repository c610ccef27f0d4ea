/*
 * Runnable with two jobs chosen by mode. In mode 0 it drives an OverScroller fling over a
 * TouchImageView: each run reads the scroller's current position, post-translates the image matrix
 * by the change since the previous frame and reposts itself with postOnAnimation while the
 * scroller reports progress. In mode 1 a single run notifies the adapter of the move and swaps the
 * two items in the edit view model's list.
 */
package app.viewer.internal;

import android.content.Context;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;
import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment;

import java.util.Collections;

/* mode 0 flings a TouchImageView; mode 1 moves an item in the batch edit list */
public final class FlingAnimation implements Runnable {
    public final Object view;
    /**
     * Holds the OverScroller in mode 0 and the RecyclerView in mode 1. In mode 0 it is set to null
     * once the scroller finishes, and ImageTouchListener and TouchGestureListener test it for null
     * to decide whether a fling still has to be force-finished.
     */
    public Object target;
    public final int mode;

    public FlingAnimation(TouchImageView touchImageView, int velocityX, int velocityY) {
        this.mode = 0;
        this.view = touchImageView;
        TouchImageView.f(touchImageView, TouchMode.FLING);
        Context context = touchImageView.w;
        this.target = new OverScroller(context);
        // Indices 2 and 5 of an android.graphics.Matrix value array are its x and y translations,
        // so the fling starts from the image's current offset.
        touchImageView.h.getValues(touchImageView.v);
        float[] values = touchImageView.v;
        int startX = (int) values[2];
        int startY = (int) values[5];
        int minX;
        int maxX;
        int minY;
        int maxY;

        // When b(view) exceeds D, the x range runs from D minus that value up to 0; for example,
        // 1080 - 1500 gives -420 to 0. Otherwise min and max both equal startX, so the fling has
        // no horizontal room. The y range follows the same rule with d and E.
        if (TouchImageView.b(touchImageView) > touchImageView.D) {
            minX = touchImageView.D - ((int) TouchImageView.b(touchImageView));
            maxX = 0;
        } else {
            minX = startX;
            maxX = startX;
        }
        if (TouchImageView.d(touchImageView) > touchImageView.E) {
            minY = touchImageView.E - ((int) TouchImageView.d(touchImageView));
            maxY = 0;
        } else {
            minY = startY;
            maxY = startY;
        }

        ((OverScroller) this.target).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        this.lastX = startX;
        this.lastY = startY;
    }

    /**
     * In mode 0 these hold the scroller's previous position, so each frame translates only by the
     * step since then. In mode 1 they hold the from and to positions.
     */
    public int lastX;
    public int lastY;

    public FlingAnimation(RecyclerView recyclerView, BatchEditFragment batchEditFragment, int fromPosition, int toPosition) {
        this.mode = 1;
        this.target = recyclerView;
        this.view = batchEditFragment;
        this.lastX = fromPosition;
        this.lastY = toPosition;
    }

    @Override
    public final void run() {
        Object obj = this.view;
        switch (this.mode) {
            case 0:
                if (!((OverScroller) this.target).isFinished()) {
                    ((OverScroller) this.target).computeScrollOffset();
                    if (((OverScroller) this.target).computeScrollOffset()) {
                        int newX = ((OverScroller) this.target).getCurrX();
                        int newY = ((OverScroller) this.target).getCurrY();
                        // Example: lastX -100 and getCurrX -130 give dx -30, and lastX becomes
                        // -130 for the next frame.
                        int dx = newX - this.lastX;
                        int dy = newY - this.lastY;
                        this.lastX = newX;
                        this.lastY = newY;
                        TouchImageView touchImageView = (TouchImageView) obj;
                        touchImageView.h.postTranslate(dx, dy);
                        touchImageView.i();
                        touchImageView.setImageMatrix(touchImageView.h);
                        touchImageView.postOnAnimation(this);
                        return;
                    }
                    return;
                }
                this.target = null;
                return;
            default:
                // The move is applied only while the list is not computing its layout; otherwise
                // this run does nothing.
                if (!((RecyclerView) this.target).isComputingLayout()) {
                    BatchEditFragment batchEditFragment = (BatchEditFragment) obj;
                    int fromPosition = this.lastX;
                    int toPosition = this.lastY;
                    RecyclerView.Adapter adapter = batchEditFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemMoved(fromPosition, toPosition);
                    }
                    try {
                        Collections.swap(batchEditFragment.getEditViewModel().getItems(), fromPosition, toPosition);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
        }
    }
}
