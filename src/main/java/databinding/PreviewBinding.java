/*
 * Inflates the preview layout unattached and looks up its header, large image and list. The header
 * is wrapped by LayoutProgressBinding.bind, and the other two stay plain views, null if the layout
 * lacks their id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.dravodex.imgconverterpro.R;

import widget.LayoutProgressBinding;

/** The older preview screen's binding: the top bar, the large image and the row of images. */
public final class PreviewBinding {
    public final View root;
    public final LayoutProgressBinding header;
    public final View imageView;
    public final View recyclerView;

    public PreviewBinding(View root) {
        this.root = root;
        this.header = LayoutProgressBinding.bind(root.findViewById(R.id.previewHeader));
        this.imageView = root.findViewById(R.id.previewImageLarge);
        this.recyclerView = root.findViewById(R.id.previewList);
    }

    public static PreviewBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller must set the root as the screen's content.
        return new PreviewBinding(inflater.inflate(R.xml.old_activity_preview, null, false));
    }
}
