package bindings;

import android.view.View;

/**
 * View binding of the image picker activity: the toolbar (ImagePickerToolbar), the folder list
 * and its empty text. The older resizer's binding (kind 2) is the same class: its progress
 * overlay, preview, top bar, image sources, resize options and exit panel; bind gives its presets
 * card, whose root (callDialog) lists the presets.
 */
public final class ActivityBinding {
    public final View root;
    public final View toolbar;
    public final View folderList;
    public final View emptyText;
    public Object layoutProgress;
    public Object constraintLayoutPreview;
    public Object adLayoutBinding;
    public Object callFooterBinding;
    public Object callTagResizer;
    public Object callDialog;

    public ActivityBinding(View root, View toolbar, View folderList, View emptyText) {
        this.root = root;
        this.toolbar = toolbar;
        this.folderList = folderList;
        this.emptyText = emptyText;
    }

    public ActivityBinding(View root, Object layoutProgress, Object constraintLayoutPreview, Object scrollView, Object adLayoutBinding,
                           Object callFooterBinding, Object callTagResizer, Object callDialog, int kind) {
        this(root, null, null, null);
        this.layoutProgress = layoutProgress;
        this.constraintLayoutPreview = constraintLayoutPreview;
        this.adLayoutBinding = adLayoutBinding;
        this.callFooterBinding = callFooterBinding;
        this.callTagResizer = callTagResizer;
        this.callDialog = callDialog;
    }

    public static ActivityBinding bind(View root) {
        return new ActivityBinding(root, null, null, null, null, null, null, root, 2);
    }
}
