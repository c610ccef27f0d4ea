/*
 * Holds the crop view under three fields. The constructor stores its second argument in both e and
 * cropImageView, so those two always refer to the same view.
 */
package com.dravodex.imgconverterpro.cropper;

import com.canhub.cropper.CropImageView;

/**
 * View binding of activity_crop_image, whose root is the crop view itself; e is that crop view.
 */
public final class CropImageBinding {
    public final CropImageView rootView;
    public final CropImageView e;
    /** The menu handler's name for the crop view (same view as e). */
    public final CropImageView cropImageView;

    public CropImageBinding(CropImageView rootView, CropImageView cropImageView) {
        this.rootView = rootView;
        this.e = cropImageView;
        this.cropImageView = cropImageView;
    }
}
