/*
 * Passes the crop view's completion callback on to the crop screen. It first records the cropped
 * file path, then hands the result's Uri, error and sample size to the activity.
 */
package listener;

import com.canhub.cropper.CropImageView;
import com.dravodex.imgconverterpro.cropper.CropImageActivity;

/**
 * Hands a finished crop back to the crop screen, which returns it to its caller.
 */
public final class CropListener implements CropImageView.OnCropImageCompleteListener {
    public final CropImageActivity activity;

    public CropListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // The cropped file is where the callers (CallbackDispatcher) look for the crop.
        String path = result.getUriContent() != null ? result.getUriFilePath(this.activity, false) : null;
        // A crop without a content Uri, or a path lookup that returns null, stores null and
        // replaces any file kept from an earlier crop.
        com.bumptech.glide.c_2.f = path != null ? new java.io.File(path) : null;
        this.activity.setResult(result.getUriContent(), result.getError(), result.getSampleSize());
    }
}
