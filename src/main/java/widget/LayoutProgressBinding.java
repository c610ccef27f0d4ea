/*
 * A subclass of layouts.LayoutProgressBinding whose two constructors pass through unchanged. bind
 * builds one from a root view: it takes the progress argument from the inherited image(root) call,
 * uses a fixed tag, and passes the root itself as the view.
 */
package widget;

import android.app.Activity;
import android.view.View;

/** layouts.LayoutProgressBinding under the name the preview screen holds its view helper and top bar by. */
public final class LayoutProgressBinding extends layouts.LayoutProgressBinding {
    public LayoutProgressBinding(Activity activity) {
        super(activity);
    }

    public LayoutProgressBinding(View progress, int tag, View view) {
        super(progress, tag, view);
    }

    public static LayoutProgressBinding bind(View root) {
        return new LayoutProgressBinding(image(root), 26, root);
    }
}
