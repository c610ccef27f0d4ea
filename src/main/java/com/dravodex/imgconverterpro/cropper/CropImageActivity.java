/*
 * Shows a crop view for one image and returns the outcome to the caller. onCreate reads the source
 * URI and CropImageOptions from the intent's bundle extra, using CropDefaults for any missing
 * value. It loads the image on first creation and wires the rotate, flip, ratio and save buttons.
 * Load and crop completions reach this activity only between onStart and onStop, while it is the
 * registered listener. A load error ends the screen through setResult, and crop completions are
 * passed to cropListener.
 */
package com.dravodex.imgconverterpro.cropper;

import com.canhub.cropper.CropImage;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.dravodex.imgconverterpro.R;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropImageView.OnCropImageCompleteListener;
import com.canhub.cropper.CropImageView.OnSetImageUriCompleteListener;

import defaults.CropDefaults;

import androidx.appcompat.app.AppCompatActivity;

import listener.CropListener;

/**
 * Activity containing {@link CropImageView} and buttons to control it.
 */
public class CropImageActivity extends AppCompatActivity
        implements OnSetImageUriCompleteListener, OnCropImageCompleteListener {
    public static final int DEFAULT_VALUE;
    /** The settings for the cropper provided through the intent. Gives all default values if not provided. */
    public CropImageOptions cropOptions;
    public CropImageBinding binding;
    public int cropMode = 1;
    /** The aspect-ratio menu's choice (CallbackDispatcher.onMenuItemClick); 1 is the free ratio. */
    public int selectedRatio = 1;
    public final CropListener cropListener = new CropListener(this);
    public Uri sourceUri;

    static {
        DEFAULT_VALUE = 0;
    }
    /** DEFAULT_VALUE under the name the aspect-ratio menu's listener reads. */
    public static final int defaultValue = DEFAULT_VALUE;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        setResultCancel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is itself the CropImageView, so it is both the content view and the
        // value passed twice into the binding.
        View rootView = getLayoutInflater().inflate(2131558438, null, false);
        // A null root fails here with a NullPointerException naming rootView, rather than later at
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        CropImageView cropImageView = (CropImageView) rootView;
        binding = new CropImageBinding(cropImageView, cropImageView);
        setContentView(cropImageView);

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        // Without the bundle extra both fields stay null, and the defaults below apply.
        if (bundle != null) {
            sourceUri = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
            cropOptions = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        }

        // Each value falls back on its own, so a bundle that carries only a URI still gets the
        // default options.
        if (sourceUri == null) {
            sourceUri = CropDefaults.DEFAULT_URI;
        }
        if (cropOptions == null) {
            cropOptions = CropDefaults.DEFAULT_OPTIONS;
        }
        // The image is requested only on first creation; when the activity is recreated from saved
        // state it is not requested again here.
        if (savedInstanceState == null) {
            ((CropImageView) binding.e).setImageUriAsync(sourceUri);
        }

        AppCompatImageButton rotateLeft = findViewById(R.id.btn_rotate_left);
        AppCompatImageButton rotateRight = findViewById(R.id.btn_rotate_right);
        AppCompatImageButton flipHorizontally = findViewById(R.id.btn_reverse_horizontally);
        AppCompatImageButton flipVertically = findViewById(R.id.btn_reverse_vertically);
        AppCompatImageButton save = findViewById(R.id.btn_save);
        View reset = findViewById(R.id.btn_reset);

        AppCompatImageButton btn_ratio = findViewById(R.id.btn_ratio);
        // The ratio button locks the crop window to 1:1, and reset removes any fixed ratio so the
        // window can be sized freely.
        btn_ratio.setOnClickListener(view -> ((CropImageView) binding.e).setAspectRatio(1, 1));
        reset.setOnClickListener(view -> ((CropImageView) binding.e).clearAspectRatio());

        rotateRight.setOnClickListener(view -> ((CropImageView) binding.e).rotateImage(90));

        // 360 - 90 = 270 degrees, which ends in the orientation that a 90-degree turn opposite to
        // rotateRight gives.
        rotateLeft.setOnClickListener(view -> ((CropImageView) binding.e).rotateImage(360-90));

        flipHorizontally.setOnClickListener(view -> ((CropImageView) binding.e).flipImageHorizontally());

        flipVertically.setOnClickListener(view -> ((CropImageView) binding.e).flipImageVertically());

        // Starts an asynchronous crop with the output format, quality, requested size and custom
        // URI from cropOptions. Its completion arrives through onCropImageComplete only while the
        // activity is started.
        save.setOnClickListener(view -> ((CropImageView) binding.e).croppedImageAsync(cropOptions.outputCompressFormat, cropOptions.outputCompressQuality, cropOptions.outputRequestWidth, cropOptions.outputRequestHeight, cropOptions.outputRequestSizeOptions, cropOptions.customOutputUri));

    }

    /**
     * Set the result of the cropping Activity part or error in case of exception.
     */
    public final void setResult(Uri uri, Exception error, int sampleSize) {
        // A failure gets custom code 204, which is distinct from both RESULT_OK and
        // RESULT_CANCELED.
        int resultCode = error == null ? RESULT_OK : 204;
        // The image URI, crop points, rectangles and rotation are read from the view when this
        // runs, so they describe its state at that moment.
        Uri imageUri = ((CropImageView) binding.e).getImageUri();
        float[] cropPoints = ((CropImageView) binding.e).getCropPoints();
        Rect cropRect = ((CropImageView) binding.e).getCropRect();
        int rotation = ((CropImageView) binding.e).getRotatedDegrees();
        Rect wholeRect = ((CropImageView) binding.e).getWholeImageRect();
        CropImage.ActivityResult result = new CropImage.ActivityResult(imageUri, uri, error, cropPoints, cropRect, rotation, wholeRect, sampleSize);
        Intent intent = new Intent();
        // Copies the launching intent's extras, so the caller gets its own extras back next to the
        // result.
        intent.putExtras(getIntent());
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", result);
        setResult(resultCode, intent);
        // Every call ends the screen right after the result is set.
        finish();
    }

    /**
     * A failed load ends the screen with the error; a loaded image just waits for the user.
     */
    @Override
    public final void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // On error the output URI is null and sampleSize is 1, so setResult reports code 204; a
        // successful load leaves the screen open.
        if (error != null) {
            setResult(null, error, 1);
        }
    }

    @Override
    public final void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // Forwards the completed crop to the CropListener built with this activity.
        cropListener.onCropImageComplete(view, result);
    }

    /**
     * Cancel the cropping activity.
     */
    private void setResultCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onStart() {
        // Listeners are attached here and detached in onStop, so a load or crop that completes
        // while the activity is stopped is not delivered to it.
        super.onStart();
        ((CropImageView) binding.e).setOnSetImageUriCompleteListener(this);
        ((CropImageView) binding.e).setOnCropImageCompleteListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((CropImageView) binding.e).setOnSetImageUriCompleteListener(null);
        ((CropImageView) binding.e).setOnCropImageCompleteListener(null);
    }
}
