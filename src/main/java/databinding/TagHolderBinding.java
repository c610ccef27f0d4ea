/*
 * Holds the two sides of the crop screen's comparison as final fields. originalHolder,
 * originalSize and originalResolution describe the picture as picked; compressedHolder,
 * croppedSize and croppedResolution describe the result, and each side also has one full-screen
 * image. The views come in already found, and nothing is looked up or null-checked here.
 */
package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** The crop screen's before-and-after panel: each picture with its size and resolution, and its full-screen image. */
public final class TagHolderBinding {
    public final ImageView compressedHolder;
    public final AppCompatTextView croppedResolution;
    public final AppCompatTextView croppedSize;
    public final AppCompatImageView fullScreenCompressed;
    public final AppCompatImageView fullScreenOriginal;
    public final ImageView originalHolder;
    public final AppCompatTextView originalResolution;
    public final AppCompatTextView originalSize;

    /**
     * Arguments follow the fields' alphabetical order, so the several AppCompatTextViews can be
     * swapped without a compile error.
     */
    public TagHolderBinding(ImageView compressedHolder, AppCompatTextView croppedResolution, AppCompatTextView croppedSize,
                            AppCompatImageView fullScreenCompressed, AppCompatImageView fullScreenOriginal, ImageView originalHolder,
                            AppCompatTextView originalResolution, AppCompatTextView originalSize) {
        this.compressedHolder = compressedHolder;
        this.croppedResolution = croppedResolution;
        this.croppedSize = croppedSize;
        this.fullScreenCompressed = fullScreenCompressed;
        this.fullScreenOriginal = fullScreenOriginal;
        this.originalHolder = originalHolder;
        this.originalResolution = originalResolution;
        this.originalSize = originalSize;
    }
}
