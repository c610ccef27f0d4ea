/*
 * Exercises the Android 11 results screen and the details screen against files made by the app's
 * own conversion and saver, not by hand-made fixtures. Each test first converts solid-colour
 * pictures with convertImages and stores the outputs through MediaStoreSaver, both run to
 * completion with runBlocking. It then builds the screen, waits for its list to load, and drives
 * menu items and views. Finally it checks the started intents, the toasts, the MediaStore rows and
 * the copied bytes. The helpers at the bottom build the sources, call the saver, and look
 * MediaStore rows up by display name and relative path.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.convert.FileUtils;
import app.convert2.ImageFolder;
import app.convert2.MediaStoreSource;
import app.media.MediaStoreSaver;
import app.media.MetadataReader;

import com.dravodex.imgconverterpro.activity.DetailsActivity;
import com.dravodex.imgconverterpro.activity.ResultActivityR;
import com.dravodex.imgconverterpro.helper.model.result.ScopedList;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The older version's results screen from Android 11 and its details screen, each started by an
 * explicit intent as its host starts it, on files the app converted (common.convertImages) and
 * saved where its save puts them (MediaStoreSaver: Pictures and Documents, Sample Picture Tool).
 */
@RunWith(RobolectricTestRunner.class)
public class OlderResultsTest {
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    @Test
    public void resultsFromAndroid11ListShareSaveDeleteAndOpenTheFolder() throws Exception {
        // Only the two images appear in the list at first; the PDF shows only under the PDFs
        // radio. That is why the wait below is for 2 and not 3.
        List<String> images = convert(".jpg", "red", "green");
        save(images.get(0), "red.jpg", false);
        save(images.get(1), "green.jpg", false);
        save(convert(".pdf", "blue").get(0), "blue.pdf", true);

        ResultActivityR results = Robolectric.buildActivity(ResultActivityR.class).setup().get();
        await(() -> results.resultList.size() == 2);
        assertEquals("2 files", String.valueOf(results.getSupportActionBar().getSubtitle()));
        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill, so the
        // inflated items can be counted.
        Menu menu = new PopupMenu(results, results.binding.root).getMenu();
        results.onCreateOptionsMenu(menu);
        // Menu items are reached by raw numeric ids. This check ties one of them to the Share
        // title, and the later clicks depend on it.
        assertEquals("Share", menu.findItem(2131296741).getTitle().toString());
        assertEquals(5, menu.size());

        RecyclerView grid = (RecyclerView) results.binding.recyclerView;
        // The grid must be measured and laid out before a view holder can be found at position 0.
        layOut(grid);
        ScopedList first = (ScopedList) results.resultList.get(0);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.resultCellCheck).performClick();
        // selectList holds file names, not the ScopedList entries, so it is compared with the
        // first entry's name.
        assertEquals(Arrays.asList(first.getName()), results.selectList);

        // Share the selection.
        shadowOf(results).clickMenuItem(2131296741);
        // The started activity is a chooser, and the send intent it offers is inside EXTRA_INTENT.
        Intent share = shadowOf(results).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(first.getUriPath(), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));

        // Save: a copy in Downloads.
        shadowOf(results).clickMenuItem(2131296441);
        // The save finishes later, so the test waits for the toast. String.valueOf turns a missing
        // toast into "null" instead of throwing.
        await(() -> "Saved to Downloads".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The Downloads copy is found through its MediaStore row and must match the original byte
        // for byte.
        assertArrayEquals(bytes(first.getUriPath()), bytes(download(first.getName())));

        // Save as: the chosen document gets a copy.
        shadowOf(results).clickMenuItem(2131296718);
        ShadowActivity.IntentForResult saveAs = shadowOf(results).getNextStartedActivityForResult();
        // The suggested document title must begin with "Converted_".
        assertTrue(saveAs.intent.getStringExtra(Intent.EXTRA_TITLE).startsWith("Converted_"));
        File copy = new File(results.getFilesDir(), "copy.jpg");
        // The save dialog is answered with a file Uri in the files dir, so the copy can be read
        // back directly.
        shadowOf(results).receiveResult(saveAs.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(copy)));
        assertArrayEquals(bytes(first.getUriPath()), Files.readAllBytes(copy.toPath()));

        // Open folder: the images' folder in the files app.
        shadowOf(results).clickMenuItem(2131296721);
        Intent folder = shadowOf(results).getNextStartedActivity();
        assertEquals(DocumentsContract.Document.MIME_TYPE_DIR, folder.getType());
        // The folder intent must carry a directory document whose id names the Pictures subfolder
        // on the primary volume.
        assertEquals("primary:Pictures/Sample Picture Tool", DocumentsContract.getDocumentId(folder.getData()));

        // Delete the selection: the file leaves MediaStore and the grid.
        results.findViewById(R.id.resultsDelete).performClick();
        await(() -> results.resultList.size() == 1);
        assertFalse(exists(first.getUriPath()));

        // The PDFs radio lists the saved PDF.
        results.findViewById(R.id.resultsPdfs).performClick();
        // Both conditions are needed because the list can still hold the remaining image for a
        // moment after the radio is clicked.
        await(() -> results.resultList.size() == 1 && ((ScopedList) results.resultList.get(0)).getName().equals("blue.pdf"));
        // The subtitle is expected to read "1 files" literally, with no singular form.
        assertEquals("1 files", String.valueOf(results.getSupportActionBar().getSubtitle()));

        results.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(results.isFinishing());
    }

    @Test
    public void resultsWithNothingSelectedSaySoAndShareNothing() throws Exception {
        save(convert(".png", "red").get(0), "red.png", false);
        ResultActivityR results = Robolectric.buildActivity(ResultActivityR.class).setup().get();
        await(() -> results.resultList.size() == 1);
        // With nothing ticked, Share must only show a toast; the null check shows no activity was
        // started.
        shadowOf(results).clickMenuItem(2131296741);
        assertEquals("Select a file first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(results).getNextStartedActivity());
    }

    @Test
    public void detailsShowTheFileHandedToItAndShareIt() throws Exception {
        File source = picture("photo", Color.BLUE);
        String output = convert(".png", "photo").get(0);
        // The details screen reads the file paths from the output_path and source_path extras.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, new Intent()
                .putExtra("output_path", output).putExtra("source_path", source.getPath())).setup().get();
        // The progress layout going GONE marks that loading has finished; every field below is
        // read after that.
        await(() -> details.binding.progressLayout.getVisibility() == View.GONE);
        assertEquals("photo.png", text(details, R.integer.detailsName));
        assertEquals(FileUtils.formatSize(new File(output).length()), text(details, R.integer.detailsSize));
        // The output keeps the 40 x 30 size that picture() draws.
        assertEquals("40 x 30", text(details, R.integer.detailsResolution));
        assertEquals(output, text(details, R.integer.detailsPath));
        assertEquals(FileUtils.formatSize(source.length()), text(details, R.integer.detailsSourceSize));

        details.findViewById(R.integer.detailsShare).performClick();
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream must be the Uri that MetadataReader resolves for the output file.
        assertEquals(new MetadataReader(details).getUri(new File(output)), share.getParcelableExtra(Intent.EXTRA_STREAM));
        details.findViewById(R.integer.detailsClose).performClick();
        assertTrue(details.isFinishing());
    }

    // ---- the app's own conversion and save ----

    /** Converts pictures named so (solid colours) with the older screens' conversion; the outputs' paths. */
    @SuppressWarnings("unchecked")
    private static List<String> convert(String extension, String... names) throws Exception {
        // Colours are chosen by position, not by name. names[0] is always red, so convert(".pdf",
        // "blue") paints its source red. More than three names would run past the colors array and
        // throw ArrayIndexOutOfBoundsException.
        List<String> sources = new java.util.ArrayList<>();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < names.length; i++) {
            sources.add(picture(names[i], colors[i]).getPath());
        }
        // runBlocking calls the suspend function from Java by passing the lambda's continuation
        // through. The names double as output names, and the result is the list of output paths.
        return (List<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                common.ConvertTaskKt.convertImages(RuntimeEnvironment.getApplication(), sources, Arrays.asList(names), extension,
                        common.ConvertTaskKt.ORIGINAL, 100, 100, "", false, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * The saver is built from the same parts the app wires together, so files land where the
     * screen looks for them.
     */
    private static void save(String path, String name, boolean pdf) throws Exception {
        MetadataReader reader = new MetadataReader(RuntimeEnvironment.getApplication());
        MediaStoreSaver saver = new MediaStoreSaver(reader, new MediaStoreSource(RuntimeEnvironment.getApplication()),
                new ImageFolder(RuntimeEnvironment.getApplication(), reader));
        // PDFs go to savePdf. Images go to saveImage with the extension after the last dot:
        // "red.jpg" gives "jpg", and a name with no dot passes the whole name.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                pdf ? saver.savePdf(path, name, (kotlin.coroutines.Continuation) continuation)
                        : saver.saveImage(path, name, name.substring(name.lastIndexOf('.') + 1), (kotlin.coroutines.Continuation) continuation));
    }

    private static File picture(String name, int color) throws Exception {
        // The source is a lossless 40 x 30 PNG named after the picture, so a second call with the
        // same name overwrites it.
        return write(new File(app().getFilesDir(), name + ".source.png"), encode(solid(40, 30, color), Bitmap.CompressFormat.PNG, 100));
    }

    // ---- reading back ----

    private static Uri download(String name) {
        // The copy is found by display name inside the Downloads subfolder that the save uses. The
        // query needs both columns to match.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DISPLAY_NAME + "=? AND "
                        + MediaStore.MediaColumns.RELATIVE_PATH + "=?", new String[]{name, "Download/Sample Picture Tool/"}, null)) {
            // A missing row fails the test here instead of producing a wrong Uri.
            assertTrue(cursor.moveToFirst());
            return android.content.ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cursor.getLong(0));
        }
    }

    private static boolean exists(Uri uri) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            // A null cursor and an empty one both count as absent.
            return cursor != null && cursor.moveToFirst();
        }
    }

    private static void layOut(View view) {
        // Exact 1080 x 1920 specs give the grid a real size, so it binds the cells that the tests
        // then look up.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
