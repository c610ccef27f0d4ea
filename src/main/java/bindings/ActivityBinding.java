/*
 * Holds the picker activity's root and three views as plain View fields, so callers cast each one
 * to the widget type they need.
 */
package bindings;

import android.view.View;

/**
 * View binding of the image picker activity: the toolbar (ImagePickerToolbar), the folder list
 * and its empty text.
 */
public final class ActivityBinding {
    public final View root;
    public final View toolbar;
    public final View folderList;
    public final View emptyText;

    public ActivityBinding(View root, View toolbar, View folderList, View emptyText) {
        this.root = root;
        this.toolbar = toolbar;
        this.folderList = folderList;
        this.emptyText = emptyText;
    }
}
