/*
 * Static, process-wide state shared between the crop launcher and the crop screen; any code can
 * overwrite either field, and the latest write wins.
 */
package defaults;

import android.net.Uri;

import com.canhub.cropper.CropImageOptions;

/**
 * Source and options of the last crop request. ShareActions.launchCropper stores them here as well
 * as in the intent, and CropImageActivity falls back to them when its intent bundle lacks either.
 * Until a request is made the options are the cropper's defaults and there is no source.
 */
public final class CropDefaults {
    public static Uri DEFAULT_URI;
    public static CropImageOptions DEFAULT_OPTIONS = new CropImageOptions();

    private CropDefaults() {
    }
}
