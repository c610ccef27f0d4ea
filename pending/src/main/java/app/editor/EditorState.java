/*
 * Mutable editor state: the item list and history, the current path and text items, fill and
 * stroke styles, and the origin, zoom and scale values that map touch points onto the canvas.
 */
package app.editor;

import core.CopyUriContinuation;

import graphics.ItemKind;

import java.util.ArrayList;
import java.util.Stack;

public final class EditorState {
    public PathItem pathItem;
    public Stack history;
    public ArrayList<CanvasItem> elements;
    public TextItem textItem;
    public CopyUriContinuation listener;

    public int originY;
    public float pixelScaleY;
    public int scrollY;
    public int viewportX;
    public int zoomX;
    public int viewportY;
    public ItemKind fillStyle;
    public int originX;
    public ItemKind strokeStyle;
    public int zoomY;
    public int scrollX;
    public float pixelScaleX;
    public ResultViewHolder holder;

    /**
     * Copies references, so elements, history and the items become shared with other, and later
     * changes through either state show in both.
     */
    public final void copyFrom(EditorState other) {
        this.pathItem = other.pathItem;
        this.history = other.history;
        this.elements = other.elements;
        this.textItem = other.textItem;
        this.listener = other.listener;

        this.originY = other.originY;
        this.pixelScaleY = other.pixelScaleY;
        this.scrollY = other.scrollY;
        this.viewportX = other.viewportX;
        this.zoomX = other.zoomX;

        this.viewportY = other.viewportY;
        this.fillStyle = other.fillStyle;
        this.originX = other.originX;
        this.strokeStyle = other.strokeStyle;
        this.zoomY = other.zoomY;

        this.scrollX = other.scrollX;
        this.pixelScaleX = other.pixelScaleX;
        this.holder = other.holder;
    }

    public final void addElement(CanvasItem item) {
        int i = 0;
        while (true) {
            if (i >= elements.size()) {
                elements.add(item);
                break;
            }
            // The first null slot is reused, so other items keep their indexes: with [a, null, b]
            // the item goes to index 1, and with no null it is appended. elements must not be
            // null.
            if (elements.get(i) == null) {
                elements.set(i, item);
                break;
            }
            i += 1;
        }
    }

    public final float toCanvasX(int touchX) {
        // Example: touchX 150, originX 50, pixelScaleX 2 and zoomX 100 give 100 * 2 / 100 = 2.0.
        // If zoomX is 0, float division yields infinity or NaN rather than an exception.
        return (((((float) touchX) - ((float) originX)) * pixelScaleX) / ((float) this.zoomX));
    }

    public final float toCanvasY(int touchY) {
        // Y is flipped: touchY 25, originY 0, zoomY 100 and pixelScaleY 8 give (1 - 0.25) * 8 =
        // 6.0, so points lower on screen map to smaller values.
        return (1.0F - ((((float) touchY) - ((float) originY)) / ((float) zoomY))) * pixelScaleY;
    }

}
