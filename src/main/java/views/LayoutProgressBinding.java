/*
 * A subclass with no members of its own; its constructor passes all three arguments unchanged to
 * layouts.LayoutProgressBinding.
 */
package views;

import android.view.View;

/** layouts.LayoutProgressBinding under the name HomeActivity binds its top bar by (its bind). */
public final class LayoutProgressBinding extends layouts.LayoutProgressBinding {
    public LayoutProgressBinding(View progress, int tag, View view) {
        super(progress, tag, view);
    }
}
