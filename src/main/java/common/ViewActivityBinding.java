/*
 * Holds four already-found views of the image list screen; it looks nothing up itself, so each
 * field is whatever the caller passed, null included.
 */
package common;

import android.view.View;

/** The older image list's binding (ViewActivity): root, back image, list and top bar. */
public final class ViewActivityBinding {
    public final View root;
    public final View imageView;
    public final View recyclerView;
    public final View header;

    public ViewActivityBinding(View root, View imageView, View recyclerView, View header, int tag) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.header = header;
    }
}
