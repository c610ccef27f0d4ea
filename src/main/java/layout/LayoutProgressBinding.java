/*
 * Adds nothing: the constructor forwards all three arguments to the parent's view constructor,
 * which leaves activity null.
 */
package layout;

import android.view.View;

/** layouts.LayoutProgressBinding under the name SingleConverterActivity builds its progress overlay and top bar by. */
public final class LayoutProgressBinding extends layouts.LayoutProgressBinding {
    public LayoutProgressBinding(View progress, int tag, View view) {
        super(progress, tag, view);
    }
}
