/*
 * One callback class serves all five crop-screen launchers, and kind decides how the result is
 * read. Kinds 0 and 1 receive a Uri directly; the others receive an ActivityResult. The static
 * helpers are shared with CropClickListener: open loads a picture and starts the cropper, show
 * fills an image with its size and resolution, and cameraUri names the camera's file.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import app.convert.FileUtils;
import app.share.ShareActions;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImage;
import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.CropActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen's results: 0 the gallery's and 1 the files' picture, 2 the crop, 3 the camera's
 * picture, 4 the document the result is saved to.
 */
public final class CropResultCallback implements ActivityResultCallback<Object> {
    public final CropActivity activity;
    public final int kind;

    public CropResultCallback(CropActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The gallery and file pickers return a Uri, or null when cancelled, and a null result is
        // ignored.
        if (kind <= 1) {
            if (result != null) {
                open(activity, (Uri) result);
            }
            return;
        }
        // Kinds 2 to 4 must come from launchers that return ActivityResult, or this cast throws.
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.getData();
        // A cancelled or failed result does nothing for any of these kinds.
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        if (kind == 3) {
            // The camera wrote to the fixed cache file, so the same uri is rebuilt instead of
            // being read from data.
            open(activity, cameraUri(activity));
        } else if (kind == 2 && data != null) {
            CropImage.ActivityResult crop = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            // A missing crop result or a null path leaves the previous croppedPath and preview as
            // they were.
            String path = crop == null ? null : crop.getUriFilePath(activity, false);
            if (path != null) {
                // croppedPath is what the save button and the result full-screen button read.
                activity.preference.croppedPath = path;
                show(activity.binding.tagHolder.compressedHolder, activity.binding.tagHolder.croppedSize,
                        activity.binding.tagHolder.croppedResolution, path);
            }
        } else if (kind == 4 && data != null && data.getData() != null) {
            // Copies the saved output file into the document the user picked, in 8 KB chunks.
            // Try-with-resources closes both streams, even when the copy fails.
            try (InputStream in = new FileInputStream(activity.preference.outputPath);
                 OutputStream out = activity.getContentResolver().openOutputStream(data.getData())) {
                byte[] buffer = new byte[8192];
                // The loop ends when read returns -1 at the end of the file.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
                Toast.makeText(activity, R.string.old_saved, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, R.string.old_results_not_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Opens a picked picture: it shows as the original, is kept as the recent one, and goes to the crop screen. */
    public static void open(CropActivity activity, Uri uri) {
        String before = activity.selectedImageStringPath;
        CropActivity.loadSelectedImage(activity, uri);
        // An unchanged selectedImageStringPath after loadSelectedImage is taken as a failed load,
        // and the picture is not opened.
        if (activity.selectedImageStringPath.equals(before)) {
            Toast.makeText(activity, R.string.old_crop_unreadable, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.preference.setRecent(activity.selectedImageStringPath);
        // A new picture clears the old crop, so saving is refused until the new crop comes back.
        activity.preference.croppedPath = "";
        activity.showMainScreen();
        show(activity.binding.tagHolder.originalHolder, activity.binding.tagHolder.originalSize,
                activity.binding.tagHolder.originalResolution, activity.selectedImageStringPath);
        // The cropper starts from the loaded file path, not from the uri that was picked.
        ShareActions.launchCropper(activity, Uri.fromFile(new File(activity.selectedImageStringPath)), activity.cropResultLauncher);
    }

    /** A picture with its file size and resolution. */
    public static void show(ImageView image, TextView size, TextView resolution, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, so no pixels are allocated and decodeFile
        // returns null while filling outWidth and outHeight. If the file can't be decoded, both
        // stay at -1.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Glide loads the pixels on its own, separately from the bounds read above.
        Glide.with(image).load(new File(path)).into(image);
        size.setText(FileUtils.formatSize(new File(path).length()));
        resolution.setText(resolution.getContext().getString(R.string.old_resolution, bounds.outWidth, bounds.outHeight));
    }

    /** Where the camera writes the picture it takes for the crop screen. */
    public static Uri cameraUri(Activity activity) {
        File file = new File(activity.getCacheDir(), "Camera/crop_capture.jpg");
        // mkdirs creates the Camera folder in the cache on first use, and every capture reuses the
        // same file.
        file.getParentFile().mkdirs();
        // The authority is the package name plus ".provider". It must match a declared
        // FileProvider whose paths cover this cache folder, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
    }
}
