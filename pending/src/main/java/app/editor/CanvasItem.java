/*
 * Base canvas item; subclasses overwrite type with 2 for PathItem and 1 for TextItem.
 */
package app.editor;

public class CanvasItem {

    public int type = 0;
}
