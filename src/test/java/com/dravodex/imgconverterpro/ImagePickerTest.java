/*
 * Exercises ImagePickerActivity under Robolectric against a MediaStore filled with small
 * solid-colour JPEGs, one folder per bucket. Each test inserts images and opens the picker with a
 * PickerConfig that carries the selection limit and batch flag. It then drives the picker by
 * clicking real folder and image cells and reads the finished activity's result intent. The
 * helpers run in a fixed order: openPicker waits for the image query, openFolder and tapImage lay
 * out a RecyclerView and click a cell, and resultUris checks the finish before unpacking the
 * result. Glide is reinitialised before every test and torn down after it, so no test inherits
 * another's image loader.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dravodex.imgconverterpro.imagePicker.ui.imagepicker.ImagePickerActivity;
import com.dravodex.imgconverterpro.imagePicker.widget.ImagePickerToolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;

import imagepicker.ui.ImagePickerAdapter;
import pickermodel.ImageItem;
import pickermodel.PickerConfig;

/** The in-app image picker (Picker, Photos) over the device's MediaStore images. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    /**
     * Runs before any picker work, so the first bitmap decode happens on the main thread rather
     * than on a Glide worker.
     */
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    /**
     * Used only by centerPixel to open the URIs the picker returns.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** Robolectric's resolver can't stream Glide's MediaStore thumbnail files; such failed loads stay quiet. */
    @Before
    public void quietThumbnailLoads() {
        // Only the source executor is replaced, with one that ignores uncaught throwables; every
        // other part of Glide keeps the builder's defaults.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setSourceExecutor(GlideExecutor.newSourceBuilder()
                .setUncaughtThrowableStrategy(GlideExecutor.UncaughtThrowableStrategy.IGNORE).build()));
    }

    @After
    public void tearDownGlide() {
        // Resets the Glide singleton, so the next test's init applies its own executor to a fresh
        // instance.
        Glide.tearDown();
    }

    /** The host's part: a real JPEG in MediaStore (the fake provider names a bucket by its top folder; bucket_id as the real one derives it). */
    private Uri insertImage(String folder, String name, int color) throws Exception {
        ContentValues values = named(name, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, folder + "/");
        // The bucket id is the hash of the lower-cased storage path, so "DCIM" hashes
        // "/storage/emulated/0/dcim"; images in one folder share a bucket, and the picker shows
        // them as one folder row.
        values.put(MediaStore.Images.Media.BUCKET_ID, ("/storage/emulated/0/" + folder.toLowerCase()).hashCode());
        // Each image is a 40 by 30 solid fill encoded as JPEG at quality 95, so its decoded colour
        // is close to the requested one but not exact.
        return TestHost.insertImage(values, encode(solid(40, 30, color), Bitmap.CompressFormat.JPEG, 95));
    }

    /** Starts the picker with the intent PickerFragment.launchImagePicker builds, and waits for the query. */
    private ImagePickerActivity openPicker(int maxSize, boolean batch) throws Exception {
        // The middle argument is passed through unchanged; maxSize is the selection limit, which
        // the limit test sets to 2.
        PickerConfig config = new PickerConfig(maxSize, 523743, batch);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class);
        intent.putExtra("ImagePickerConfig", config);
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        // The images LiveData stays null until the picker's media query delivers, so no test
        // touches the folder list before it has rows.
        await(() -> activity.pickerBinding.images.getValue() != null);
        return activity;
    }

    /**
     * Idles first so pending adapter updates land, then forces an exact 480 by 4000 measure and
     * layout; the tall height leaves room for every cell these few test images produce, so each
     * position has a bound child view to click.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        idle();
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static void openFolder(ImagePickerActivity activity, String name) {
        RecyclerView folders = laidOut(activity, R.id.imagepicker_folder_list);
        // Matches by the visible folder name rather than by position, because folder order comes
        // from the picker's query.
        for (int i = 0; i < folders.getChildCount(); i++) {
            View cell = folders.getChildAt(i);
            if (((android.widget.TextView) cell.findViewById(R.id.imagepicker_folder_name)).getText().toString().equals(name)) {
                // The click switches the picker to that folder's image grid; idle lets the
                // resulting updates run before the caller inspects the toolbar or grid.
                cell.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no folder " + name);
    }

    private static void tapImage(ImagePickerActivity activity, Uri uri) {
        RecyclerView grid = laidOut(activity, R.id.imagepicker_image_list);
        ImagePickerAdapter adapter = (ImagePickerAdapter) grid.getAdapter();
        // Searches the adapter's data rather than the child views, so the index found is an
        // adapter position that findViewHolderForAdapterPosition maps to its cell.
        for (int i = 0; i < adapter.images.size(); i++) {
            if (((ImageItem) adapter.images.get(i)).uri.equals(uri)) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no image " + uri);
    }

    private ArrayList<Uri> resultUris(Activity activity) {
        // The result is read only after the picker has finished itself with RESULT_OK; if either
        // assertion fails, the last click did not complete the pick.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<ImageItem> images = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("ImagePickerImages");
        ArrayList<Uri> uris = new ArrayList<>();
        // Keeps the order the picker wrote into the result intent, which the batch test checks as
        // pick order.
        for (ImageItem image : images) {
            uris.add(image.uri);
        }
        return uris;
    }

    private int centerPixel(Uri uri) throws Exception {
        try (InputStream in = resolver.openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // (20, 15) is the centre of the 40 by 30 images that insertImage writes; callers
            // compare it with loose thresholds because the JPEG round trip shifts colours
            // slightly.
            return bitmap.getPixel(20, 15);
        }
    }

    @Test
    public void singleModeTapReturnsTheImage() throws Exception {
        insertImage("DCIM", "a.jpg", Color.RED);
        Uri blue = insertImage("Pictures", "b.jpg", Color.BLUE);
        ImagePickerActivity activity = openPicker(Integer.MAX_VALUE, false);

        // Two distinct folders give two folder rows; in single mode one tap then finishes the
        // picker at once with just that image.
        assertEquals(2, activity.folderAdapter.getItemCount());
        openFolder(activity, "Pictures");
        ImagePickerToolbar toolbar = activity.findViewById(R.id.imagepicker_toolbar);
        // Opening a folder retitles the toolbar with the folder's name.
        assertEquals("Pictures", toolbar.titleText.getText().toString());
        tapImage(activity, blue);

        ArrayList<Uri> uris = resultUris(activity);
        assertEquals(1, uris.size());
        assertEquals(blue, uris.get(0));
        int pixel = centerPixel(uris.get(0));
        // Decoding the returned URI proves it points at the blue image's bytes, not merely at an
        // equal URI.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
    }

    @Test
    public void batchModeSelectsAcrossFoldersAndDoneReturnsThemInPickOrder() throws Exception {
        Uri red = insertImage("DCIM", "a.jpg", Color.RED);
        Uri green = insertImage("DCIM", "b.jpg", Color.GREEN);
        Uri blue = insertImage("Pictures", "c.jpg", Color.BLUE);
        ImagePickerActivity activity = openPicker(Integer.MAX_VALUE, true);
        ImagePickerToolbar toolbar = activity.findViewById(R.id.imagepicker_toolbar);

        openFolder(activity, "DCIM");
        tapImage(activity, green);
        tapImage(activity, red);
        tapImage(activity, green); // a second tap deselects
        // Re-selecting green puts it after red, so the selection order becomes red, green rather
        // than insertion order.
        tapImage(activity, green);
        // Batch mode never finishes on a tap; only the done label returns the selection.
        assertFalse(activity.isFinishing());
        // Back from an image grid returns to the folder list, titled Folders, without dropping the
        // images already selected.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals("Folders", toolbar.titleText.getText().toString());
        openFolder(activity, "Pictures");
        tapImage(activity, blue);
        // The done label must be showing once anything is selected before it is clicked.
        assertTrue(toolbar.doneText.isShown());
        toolbar.doneText.performClick();

        ArrayList<Uri> uris = resultUris(activity);
        assertEquals(3, uris.size());
        assertEquals(red, uris.get(0));
        assertEquals(green, uris.get(1));
        assertEquals(blue, uris.get(2));
        assertTrue(Color.green(centerPixel(uris.get(1))) > 200);
    }

    @Test
    public void batchLimitShowsToastAndKeepsTheSelection() throws Exception {
        Uri red = insertImage("DCIM", "a.jpg", Color.RED);
        Uri green = insertImage("DCIM", "b.jpg", Color.GREEN);
        Uri blue = insertImage("DCIM", "c.jpg", Color.BLUE);
        ImagePickerActivity activity = openPicker(2, true);

        openFolder(activity, "DCIM");
        tapImage(activity, red);
        tapImage(activity, green);
        // The third tap goes over the limit of 2.
        tapImage(activity, blue);

        // The toast text includes the configured limit; the first two selections stay in place and
        // the picker stays open.
        assertEquals("You can select up to 2 images", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.pickerBinding.selectedImages.getValue().size());
        assertFalse(activity.isFinishing());
    }
}
