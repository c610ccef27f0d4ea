package com.dravodex.imgconverterpro.cropper;

import com.canhub.cropper.CropImageView;

/**
 * View binding of activity_crop_image, whose root is the crop view itself; e is that crop view.
 */
public final class CropImageBinding {
    public final CropImageView rootView;
    public final CropImageView e;

    public CropImageBinding(CropImageView rootView, CropImageView cropImageView) {
        this.rootView = rootView;
        this.e = cropImageView;
    }
}
