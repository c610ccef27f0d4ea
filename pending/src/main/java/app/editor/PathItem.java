/*
 * Canvas item tagged type 2, starting with count 0 and kind ItemKind.DEFAULT.
 */
package app.editor;

import graphics.ItemKind;

public final class PathItem extends CanvasItem {

    public int count = 0;
    public ItemKind kind = ItemKind.DEFAULT;

    public PathItem() {
        super();
        this.type = 2;
    }
}
