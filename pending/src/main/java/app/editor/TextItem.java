/*
 * Canvas item tagged type 1, starting with count 0, kind ItemKind.ALTERNATE and size 1.
 */
package app.editor;

import graphics.ItemKind;

public final class TextItem extends CanvasItem {

    public int count = 0;
    public ItemKind kind = ItemKind.ALTERNATE;
    public int size = 1;

    public TextItem() {
        super();
        this.type = 1;
    }
}
