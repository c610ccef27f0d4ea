package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding shared by the batch screen's result panel and the thumbnail grids inside it.
 * For the panel, firstView and secondView are the compressed and source labels and fourthView and
 * fifthView the compressed and source grids (each a ShareResultBinding). For a grid, firstView is
 * the grid layout, firstImage and secondView to fourthView the four thumbnails, mainImage the
 * single large image and fifthView the "more" row.
 */
public final class ShareResultBinding {
    public final View root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView mainImage;

    public ShareResultBinding(View root, Object firstView, Object secondView, Object thirdView, Object fourthView, Object fifthView, AppCompatImageView firstImage, AppCompatImageView mainImage) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.firstImage = firstImage;
        this.mainImage = mainImage;
    }
}
