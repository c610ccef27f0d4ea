package bindings;

import android.view.View;

import com.dravodex.imgconverterpro.R;

/** The older resizer's start panel: its image sources (gallery, documents, files, camera, folder). */
public final class FooterBinding {
    public final View footerContainer;
    public final View galleryButton;
    public final View documentsButton;
    public final View filesButton;
    public final View cameraButton;
    public final View folderButton;

    public FooterBinding(View root) {
        this.footerContainer = root;
        this.galleryButton = root.findViewById(R.id.resizerGallery);
        this.documentsButton = root.findViewById(R.id.resizerDocuments);
        this.filesButton = root.findViewById(R.id.resizerFiles);
        this.cameraButton = root.findViewById(R.id.resizerCamera);
        this.folderButton = root.findViewById(R.id.resizerFolder);
    }

    public static FooterBinding bind(View root) {
        return new FooterBinding(root);
    }
}
