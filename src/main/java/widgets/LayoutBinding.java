/*
 * A subclass of layouts.LayoutProgressBinding that also looks up the R.id.icon child inside the
 * given view at construction; icon is null when that view has no such child. bind passes the root
 * as both the progress view and the view, with a fixed tag.
 */
package widgets;

import android.view.View;

import com.dravodex.imgconverterpro.R;

/**
 * layouts.LayoutProgressBinding under the crop screen's name, for its progress overlay and its
 * footer, whose icon is the save image.
 */
public final class LayoutBinding extends layouts.LayoutProgressBinding {
    public final Object icon;

    public LayoutBinding(View progress, int tag, View view) {
        super(progress, tag, view);
        this.icon = view.findViewById(R.id.icon);
    }

    public static LayoutBinding bind(View root) {
        return new LayoutBinding(root, 28, root);
    }
}
