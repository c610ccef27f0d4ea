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
        this.activity.setResult(result.getUriContent(), result.getError(), result.getSampleSize());
    }
}
