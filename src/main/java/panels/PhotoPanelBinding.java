/*
 * Adds named aliases to ShareResultBinding's views. The constructor passes every argument up
 * unchanged, then stores the two icons, two grids and root again under the screen's names. The
 * grids are taken in reversed order, fifthView as the original and fourthView as the compressed.
 * bind reuses the parent's bind and casts the result, so it needs ShareResultBinding.bind to
 * return an instance of this class.
 */
package panels;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import binding.ShareResultBinding;

/**
 * The batch screen's result panel and its grids under the names MultipleFragment reads: the
 * full-screen icons (firstImage, mainImage), the source and output grids (fifthView, fourthView)
 * and a grid's root, which a tap opens.
 */
public final class PhotoPanelBinding extends ShareResultBinding {
    public final AppCompatImageView fullScreenOriginal;
    public final AppCompatImageView fullScreenCompressed;
    public final Object originalPanel;
    public final Object compressedPanel;
    public final View viewPhotos;

    public PhotoPanelBinding(View root, Object firstView, Object secondView, Object thirdView, Object fourthView, Object fifthView, AppCompatImageView firstImage, AppCompatImageView mainImage) {
        super(root, firstView, secondView, thirdView, fourthView, fifthView, firstImage, mainImage);
        this.fullScreenOriginal = firstImage;
        this.fullScreenCompressed = mainImage;
        this.originalPanel = fifthView;
        this.compressedPanel = fourthView;
        this.viewPhotos = root;
    }

    public static PhotoPanelBinding bind(View root) {
        return (PhotoPanelBinding) ShareResultBinding.bind(root);
    }
}
