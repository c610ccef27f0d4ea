/*
 * Inflates the edit resizer layout and finds its toolbar, back button and list in the constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.R;

import layouts.LayoutProgressBinding;

/** The edit resizer's binding: root, the toolbar (its view is the add image), back and the list. */
public final class ResizerBinding {
    public final Object root;
    public final Object toolbar;
    public final Object backButton;
    public final RecyclerView list;

    public ResizerBinding(View root) {
        this.root = root;
        // The toolbar view and the add image are wrapped together in one LayoutProgressBinding.
        this.toolbar = new LayoutProgressBinding(root.findViewById(R.id.editResizerToolbar), 26, root.findViewById(R.id.editResizerAdd));
        this.backButton = root.findViewById(R.id.editResizerBack);
        this.list = root.findViewById(R.id.editResizerList);
    }

    public static ResizerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. Root is typed Object, so the
        // caller casts it to View before using it.
        return new ResizerBinding(inflater.inflate(R.layout.activity_edit_resizer, null, false));
    }
}
