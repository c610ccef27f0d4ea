/*
 * One shared Glide options object for picker thumbnails: every load that uses it crops to fill and
 * falls back to the same placeholder image.
 */
package imageload;

import com.bumptech.glide.request.RequestOptions;
import com.dravodex.imgconverterpro.R;

/**
 * Glide options of the picker's thumbnails: centre-cropped, a plain placeholder while loading
 * and on error.
 */
public final class ImageLoading {
    public static final RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.imagepicker_image_placeholder)
            .error(R.drawable.imagepicker_image_placeholder)
            .centerCrop();
}
