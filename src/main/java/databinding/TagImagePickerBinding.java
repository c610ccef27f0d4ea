/*
 * Looks up the five source views by id inside the picker panel and keeps the panel itself as
 * pickerLayout; bind just calls the constructor.
 */
package databinding;

import android.view.View;

import com.dravodex.imgconverterpro.R;

/** The crop screen's picker panel: its sources (gallery, files, camera, an address, the recent picture). */
public final class TagImagePickerBinding {
    public final View pickerLayout;
    public final View pickGallery;
    public final View pickFiles;
    public final View pickCamera;
    public final View pickUrl;
    public final View pickRecent;

    public TagImagePickerBinding(View root) {
        this.pickerLayout = root;
        // findViewById returns null for an id the panel lacks, and that field then stays null.
        this.pickGallery = root.findViewById(R.id.pickGallery);
        this.pickFiles = root.findViewById(R.id.pickFiles);
        this.pickCamera = root.findViewById(R.id.pickCamera);
        this.pickUrl = root.findViewById(R.id.pickUrl);
        this.pickRecent = root.findViewById(R.id.pickRecent);
    }

    public static TagImagePickerBinding bind(View root) {
        return new TagImagePickerBinding(root);
    }
}
