/*
 * Drives the splash, home, single-converter, done, full-screen, view and preview activities under
 * Robolectric, each built from an explicit intent and operated through its views and result hooks
 * on real encoded images. The two @Before methods set the only shared state: native graphics
 * loaded on the main thread and night mode forced on. Results of started activities are fed back
 * with ShadowActivity.receiveResult, and await holds each assertion until background work has
 * produced its effect. File outputs are checked by signature, by decoded pixel and by a
 * byte-for-byte copy.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.activity.DoneActivity;
import com.dravodex.imgconverterpro.activity.FullScreenActivity;
import com.dravodex.imgconverterpro.activity.HomeActivity;
import com.dravodex.imgconverterpro.activity.PreviewActivity;
import com.dravodex.imgconverterpro.activity.SingleConverterActivity;
import com.dravodex.imgconverterpro.activity.SplashActivity;
import com.dravodex.imgconverterpro.activity.ViewActivity;
import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older version's screens (activity/ but MainActivity), each started by an explicit intent
 * as its host starts it, driven through its views, on real images.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderActivitiesTest {
    /**
     * Must run before any screen decodes an image, since some screens load bitmaps in background
     * work that the tests wait on with await.
     */
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    /** The app's start sets the night mode before these screens open; set again, it recreates none. */
    @Before
    public void setNightModeAsTheStartDoes() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    @Test
    public void splashOpensHomeOnceAndFinishes() {
        // The process's first start: setting the night mode must not recreate the splash.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // setup runs the splash through create, start and resume, and during that it starts home.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second poll returning null shows that home was started exactly once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeAsksForPhotosOpensItsScreensAndCleansTheCache() throws Exception {
        // The controller is kept so the test can later drive pause, stop and destroy.
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // The first request, made during setup, must include the partial photo access permission.
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED));

        // Refused: the permission dialog, whose allow button asks again.
        answerPermissions(home, false);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A different request object proves the dialog's positive button issued a fresh permission
        // request.
        assertTrue(asked != shadowOf(home).getLastRequestedPermission());
        answerPermissions(home, true);
        clearStarted();
        // With permission granted, the linerClick tile opens the single converter.
        home.findViewById(R.id.linerClick).performClick();
        assertEquals(SingleConverterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The open-a-file tile: the picked document goes on to the single converter.
        home.findViewById(R.integer.goldLayout).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        Uri picked = insertJpeg("red.jpg", Color.RED, 40, 30, 95);
        clearStarted();
        // The result carries the inserted JPEG's URI as its data, and home must pass that same URI
        // on as the data of the converter intent.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent handedOn = shadowOf(home).getNextStartedActivity();
        assertEquals(SingleConverterActivity.class.getName(), handedOn.getComponent().getClassName());
        assertEquals(picked, handedOn.getData());

        File stale = new File(home.getCacheDir(), "stale.tmp");
        // A one-byte file is enough; destroying the activity through the controller must delete it
        // from the cache.
        Files.write(stale.toPath(), new byte[]{1});
        controller.pause().stop().destroy();
        assertFalse(stale.exists());
    }

    @Test
    public void singleConverterConvertsThePickedImageAndTheDoneScreenSavesIt() throws Exception {
        SingleConverterActivity single = Robolectric.buildActivity(SingleConverterActivity.class).setup().get();
        // footerButton1 starts the gallery pick for a result, and the blue JPEG returned below is
        // what gets converted.
        single.findViewById(R.id.footerButton1).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(single).getNextStartedActivityForResult();
        shadowOf(single).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(insertJpeg("blue.jpg", Color.BLUE, 40, 30, 95)));
        // The output name is set in background work; a .jpg ending shows the picked image has
        // loaded with its own format selected.
        await(() -> single.getOutputName().endsWith(".jpg"));
        assertEquals(View.VISIBLE, single.findViewById(R.integer.mainLayout).getVisibility());
        assertEquals("Format: jpg", ((TextView) single.findViewById(R.integer.dialogFileText)).getText().toString());
        // The name field holds the picked name without its extension; the quality bar has room to drag.
        assertEquals("blue", ((EditText) single.findViewById(R.integer.fileNameEdit)).getText().toString());
        // Idles so layout has run before the widths are read.
        idle();
        assertTrue(single.findViewById(R.integer.qualitySeek).getWidth() > single.getWindow().getDecorView().getWidth() / 2);

        single.findViewById(R.integer.radioPngHeader).performClick();
        // Choosing PNG changes the output name's extension and keeps the picked base name.
        await(() -> single.getOutputName().endsWith("blue.png"));
        ((EditText) single.findViewById(R.integer.fileNameEdit)).setText("  holiday ");
        clearStarted();
        // The field holds "  holiday " with spaces around it, and the saved file is named
        // holiday.png, so the name is trimmed before use.
        single.findViewById(R.integer.dialogSave).performClick();
        // Saving finishes in background work, so the test waits until DoneActivity has been
        // started.
        await(() -> shadowOf(single).peekNextStartedActivity() != null);
        assertEquals(DoneActivity.class.getName(), shadowOf(single).getNextStartedActivity().getComponent().getClassName());
        File png = new File(single.getOutputName());
        assertEquals("holiday.png", png.getName());
        // The first four bytes must be the PNG signature, which confirms a real PNG encode rather
        // than a renamed JPEG.
        assertEquals("\u0089PNG", magic(png));
        int pixel = BitmapFactory.decodeFile(png.getPath()).getPixel(3, 3);
        // PNG is lossless, so the only colour drift comes from the JPEG source; that is why the
        // thresholds are 245 and 10.
        assertTrue(Color.blue(pixel) > 245 && Color.red(pixel) < 10 && Color.green(pixel) < 10);

        // DoneActivity is built without an intent, yet it finds the one converted file and toasts
        // Saved once it has stored it.
        DoneActivity done = Robolectric.buildActivity(DoneActivity.class).setup().get();
        await(() -> "Saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("1 files converted", ((TextView) done.findViewById(R.integer.doneTitle)).getText().toString());
        try (Cursor saved = done.getContentResolver().query(MediaStore.Images.Media.getContentUri("external_primary"),
                new String[]{MediaStore.Images.Media.DISPLAY_NAME}, MediaStore.Images.Media.RELATIVE_PATH + " LIKE 'Pictures/Sample Picture Tool%'", null, null)) {
            // The query is limited to the app's Pictures subfolder prefix; exactly one row named
            // holiday.png means the trimmed name reached MediaStore as well.
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            assertEquals("holiday.png", saved.getString(0));
        }
        RecyclerView list = done.findViewById(R.integer.recyclerView);
        // measure(0, 0) passes unspecified sizes; the explicit layout gives the list a 400 by 800
        // area, so its first row exists as child 0.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        assertEquals(1, list.getAdapter().getItemCount());

        // Save as: the list's save image asks for a document, which gets the file.
        list.getChildAt(0).findViewById(R.id.itemSave).performClick();
        // The save-as request offers the stored file's name as its title.
        ShadowActivity.IntentForResult create = shadowOf(done).getNextStartedActivityForResult();
        assertEquals("holiday.png", create.intent.getStringExtra(Intent.EXTRA_TITLE));
        File copy = new File(done.getFilesDir(), "copy.png");
        // A file: URI in app storage lets the test compare bytes; the copy must equal the PNG
        // exactly.
        shadowOf(done).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(copy)));
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(png.toPath()), Files.readAllBytes(copy.toPath())));

        done.findViewById(R.integer.id_7f0901e5).performClick();
        // The started intent carries the share intent under EXTRA_INTENT, as a chooser does, and
        // that share intent sends multiple items.
        Intent share = shadowOf(done).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        done.findViewById(R.integer.doneClose).performClick();
        assertEquals(View.GONE, done.findViewById(R.integer.ratingContainer).getVisibility());
        // getBoolean defaults to true here, so the assertion passes only if closing wrote false
        // under that key.
        assertFalse(done.getSharedPreferences("boolean", 0).getBoolean("boolean", true));
    }

    @Test
    public void fullScreenPreviewAndViewShowTheImagesHandedToThem() throws Exception {
        // Two PNGs of distinct colours, so save-as can be checked against the second file's bytes.
        File first = file("first.png", Color.RED);
        File second = file("second.png", Color.GREEN);
        FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class,
                new Intent().putExtra("full_view_path", first.getPath())).setup().get();
        TouchImageView zoom = (TouchImageView) full.binding.view;
        // The zoom view loads its drawable asynchronously from the path extra.
        await(() -> zoom.getDrawable() != null);

        ArrayList<String> paths = new ArrayList<>();
        paths.add(first.getPath());
        paths.add(second.getPath());
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, new Intent().putStringArrayListExtra("view_paths", paths)).setup().get();
        // The adapter is set only after the paths have loaded, so the test waits for it instead of
        // reading a null adapter.
        await(() -> ((RecyclerView) view.findViewById(R.integer.recyclerView)).getAdapter() != null);
        assertEquals(2, ((RecyclerView) view.findViewById(R.integer.recyclerView)).getAdapter().getItemCount());
        view.findViewById(R.integer.viewBack).performClick();
        assertTrue(view.isFinishing());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, new Intent().putStringArrayListExtra("view_paths", paths)).setup().get();
        await(() -> preview.items.size() == 2);
        View large = preview.findViewById(R.id.previewImageLarge);
        // A right-arrow key sent to the large image moves the selection from index 0 to 1.
        large.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(1, preview.selectedIndex);
        // Clicking the large image starts save-as for the selected item, so the title is the
        // second file's name.
        large.performClick();
        ShadowActivity.IntentForResult saveAs = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals("second.png", saveAs.intent.getStringExtra(Intent.EXTRA_TITLE));
        File copy = new File(preview.getFilesDir(), "saved.png");
        shadowOf(preview).receiveResult(saveAs.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(copy)));
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(second.toPath()), Files.readAllBytes(copy.toPath())));
    }

    /**
     * Writes a 40 by 30 solid PNG at quality 100 into app files storage and returns that file, for
     * screens that take plain paths.
     */
    private static File file(String name, int color) throws Exception {
        return write(new File(app().getFilesDir(), name), encode(solid(40, 30, color), Bitmap.CompressFormat.PNG, 100));
    }
}
