/*
 * Tests the done screen that follows a single conversion, starting each time from the app's launch
 * through the Files picker. openDone feeds the picker a generated 64 x 48 JPEG, waits for the JPEG
 * (and PDF when asked) output, presses Done and clears the queue of started activities, so each
 * test sees only the intents the done screen sends. Save results are read back from MediaStore,
 * export results from a document tree the host registers and answers through pickFolder, and open
 * or share results through the URIs in the sent intents. The view model's shared store is checked
 * for the folders that exports remember.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import formats.ImageFormat;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The single done screen (show, open, save, share, export, rate card, exit). */
@RunWith(RobolectricTestRunner.class)
public class SingleDoneTest {
    /**
     * Runs before every test, ahead of any bitmap work.
     */
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    private MainActivity activity;
    private SingleViewModel vm;

    /**
     * From the app's start: home, Single, the picker's Files source answered with a 64 x 48 JPEG,
     * the single screen's conversion (to PDF when asked), then Done.
     */
    private void openDone(ImageFormat format) throws Exception {
        activity = launchMain();
        idleAdvancing();
        // The sleep then covers background work started by this click, which idling the main
        // looper alone does not wait for.
        clickAdvancing(activity, R.id.singleAction);
        Thread.sleep(300);
        idleAdvancing();
        clickAdvancing(activity, R.id.filesPicker);
        // The Files source starts a document picker for a result; answering it with the inserted
        // image's URI stands in for the user's choice.
        Intent documents = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(documents, Activity.RESULT_OK, new Intent().setData(insertJpeg("photo.jpg", Color.rgb(200, 40, 40), 64, 48, 90)));
        awaitAdvancing(() -> nav(activity).getCurrentDestination().getId() == R.id.singleFragment);
        // Fetched only after navigation, when the activity-scoped instance the single screen uses
        // exists.
        vm = new ViewModelProvider(activity).get(SingleViewModel.class);
        if (format == ImageFormat.PDF) {
            clickAdvancing(activity, R.id.radioPdf);
        }
        // For JPG only the image output is needed; for PDF the PDF file must also exist before
        // Done is pressed.
        awaitAdvancing(() -> new File(vm.getOutputFile().getValue().getPath()).isFile()
                && (format != ImageFormat.PDF || new File(vm.getPdfFile().getValue().getPath()).isFile()));
        clickAdvancing(activity, R.id.doneImg);
        assertEquals(R.id.singleDoneFragment, nav(activity).getCurrentDestination().getId());
        // Clears the picker and any earlier intents, so a test's next started activity comes from
        // the done screen.
        shadowOf(activity).clearNextStartedActivities();
        idleAdvancing();
    }

    /**
     * The reference bitmap the saved, shared and exported copies are compared against with sameAs.
     */
    private Bitmap converted() {
        return BitmapFactory.decodeFile(vm.getOutputFile().getValue().getPath());
    }

    /** A MediaStore entry of Pictures or Documents/Sample Picture Tool by name, or null. */
    private Uri savedEntry(Uri collection, String folder, String name) {
        // Reads id, display name and relative path for every row in the collection; the match
        // needs both the name and the folder followed by "/Sample Picture Tool/".
        try (Cursor c = activity.getContentResolver().query(collection,
                new String[] {"_id", "_display_name", "relative_path"}, null, null, null)) {
            Uri found = null;
            while (c.moveToNext()) {
                if (name.equals(c.getString(1)) && (folder + "/Sample Picture Tool/").equals(c.getString(2))) {
                    // Failing on a second match is what proves that a save with the same name
                    // replaces the earlier entry.
                    assertEquals("one entry per name", null, found);
                    // The row's URI is the collection URI with its id appended.
                    found = Uri.withAppendedPath(collection, c.getString(0));
                }
            }
            return found;
        }
    }

    @Test
    public void showsTheConvertedFileAndTheRateCard() throws Exception {
        openDone(ImageFormat.JPG);
        String size = vm.getOutputFile().getValue().getSize();
        // The same size string is shown in two places.
        assertEquals(size, text(activity, R.id.tvDetailSize));
        assertEquals(size, text(activity, R.id.pathSize));
        assertEquals("64X48 px", text(activity, R.id.pathResolution));
        assertTrue(activity.findViewById(R.id.pathResolution).isShown());
        // Before any save the location shows the folder only, without a file name.
        assertEquals("Pictures/Sample Picture Tool", text(activity, R.id.tvModified));
        awaitAdvancing(() -> ((ImageView) activity.findViewById(R.id.holderImageView)).getDrawable() != null);
        assertTrue(activity.findViewById(R.id.rateLayout).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.doneProgressHolder).getVisibility());
    }

    @Test
    public void openViewsTheConvertedImageWithAReadGrant() throws Exception {
        openDone(ImageFormat.JPG);
        clickAdvancing(activity, R.id.holderImageView);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        // The read grant lets the viewer app open the app's own file through the URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The viewer's URI must serve exactly the converted file's bytes.
        assertArrayEquals(Files.readAllBytes(new File(vm.getOutputFile().getValue().getPath()).toPath()), bytes(view.getData()));
    }

    @Test
    public void saveWritesTheImageIntoPicturesReplacingTheSameName() throws Exception {
        openDone(ImageFormat.JPG);
        // The primary external volume, where the saved image's row is expected.
        Uri pictures = MediaStore.Images.Media.getContentUri("external_primary");
        clickAdvancing(activity, R.id.save);
        awaitAdvancing(() -> "File saved".equals(ShadowToast.getTextOfLatestToast()));
        // The second save shows a second toast; savedEntry then fails if two rows share the name.
        clickAdvancing(activity, R.id.save);
        awaitAdvancing(() -> ShadowToast.shownToastCount() == 2);
        Uri saved = savedEntry(pictures, "Pictures", vm.getOutputFileName());
        byte[] bytes = bytes(saved);
        assertTrue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length).sameAs(converted()));
        // After saving, the location shows the folder and the file name.
        assertEquals("Pictures/Sample Picture Tool/" + vm.getOutputFileName(), text(activity, R.id.tvModified));
        assertEquals(View.GONE, activity.findViewById(R.id.doneProgressHolder).getVisibility());
    }

    @Test
    public void pdfHidesTheResolutionOpensAsPdfAndSavesIntoDocuments() throws Exception {
        openDone(ImageFormat.PDF);
        // A PDF has no pixel resolution, so that row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.pathResolution).getVisibility());
        byte[] pdf = Files.readAllBytes(new File(vm.getPdfFile().getValue().getPath()).toPath());
        clickAdvancing(activity, R.id.holderImageView);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        assertArrayEquals(pdf, bytes(view.getData()));
        // From here a start that nothing resolves throws, and the done screen catches it and shows
        // the no-app toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        clickAdvancing(activity, R.id.holderImageView);
        assertEquals("No app found to complete this action", ShadowToast.getTextOfLatestToast());

        clickAdvancing(activity, R.id.save);
        awaitAdvancing(() -> "File saved".equals(ShadowToast.getTextOfLatestToast()));
        // PDFs go through the Files collection into Documents, not Pictures.
        Uri saved = savedEntry(MediaStore.Files.getContentUri("external_primary"), "Documents", vm.getOutputFileName());
        assertArrayEquals(pdf, bytes(saved));
    }

    @Test
    public void shareSendsTheSavedImage() throws Exception {
        openDone(ImageFormat.JPG);
        clickAdvancing(activity, R.id.share);
        // Sharing first saves the image, so the chooser starts asynchronously and is awaited.
        awaitAdvancing(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // EXTRA_STREAM holds the saved image's URI; its bytes must decode to the converted bitmap.
        byte[] bytes = bytes(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length).sameAs(converted()));
    }

    @Test
    public void exportWithoutSavedFolderPicksOneKeepsItAndWritesThere() throws Exception {
        // tree and treeUri are TestHost helpers that make a folder and the tree URI the registered
        // provider answers for it.
        File dir = tree("exports");
        openDone(ImageFormat.JPG);
        pickFolder(R.id.export, dir);
        awaitAdvancing(() -> new File(dir, vm.getOutputFileName()).exists() && "File saved".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(BitmapFactory.decodeFile(new File(dir, vm.getOutputFileName()).getPath()).sameAs(converted()));
        // The picked folder is remembered in the shared store as its tree URI, and the persisted
        // permission lets it be reused.
        awaitAdvancing(() -> vm.getShared().store.getState().getValue().size() == 1);
        assertEquals(treeUri(dir).toString(), vm.getShared().store.getState().getValue().get(0).getUriPath());
        assertEquals(treeUri(dir), activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());

        // A second export replaces the file of the same name.
        vm.loadDirectory(treeUri(dir));
        awaitAdvancing(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(1, dir.list().length);
    }

    @Test
    public void exportIntoSomethingNotAFolderTreeShowsTheFailure() throws Exception {
        openDone(ImageFormat.JPG);
        // A plain document URI is not a folder tree, so the export fails with a toast and the
        // progress view is hidden again.
        pickFolder(R.id.export, DocumentsContract.buildDocumentUri(AUTHORITY, "lost"));
        awaitAdvancing(() -> "The file could not be saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.doneProgressHolder).getVisibility());
    }

    @Test
    public void exportWithSavedFoldersListsThemAndAddsNewOnes() throws Exception {
        File first = tree("first");
        File second = tree("second");
        openDone(ImageFormat.JPG);
        // Seeding one saved folder makes Export open the saved-folders dialog instead of the
        // picker.
        vm.getShared().setUri(treeUri(first));
        awaitAdvancing(() -> vm.getShared().store.getState().getValue().size() == 1);

        clickAdvancing(activity, R.id.export);
        assertEquals(R.id.saveExportPathDialog, nav(activity).getCurrentDestination().getId());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        awaitAdvancing(() -> list.getChildCount() == 1);
        assertEquals("first", ((TextView) list.getChildAt(0).findViewById(R.id.folderName)).getText().toString());
        // Picking a listed folder exports straight into it and returns to the done screen.
        list.getChildAt(0).performClick();
        awaitAdvancing(() -> new File(first, vm.getOutputFileName()).exists());
        assertEquals(R.id.singleDoneFragment, nav(activity).getCurrentDestination().getId());

        clickAdvancing(activity, R.id.export);
        // Cancel closes the dialog with no export.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        idleAdvancing();
        assertEquals(R.id.singleDoneFragment, nav(activity).getCurrentDestination().getId());

        clickAdvancing(activity, R.id.export);
        // The dialog's OK button opens the folder picker, and the folder chosen there is added as
        // a second saved folder.
        pickFolder(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay), second);
        // The copy is written in the background: wait until the whole image decodes.
        awaitAdvancing(() -> {
            Bitmap copy = BitmapFactory.decodeFile(new File(second, vm.getOutputFileName()).getPath());
            return copy != null && copy.sameAs(converted());
        });
        awaitAdvancing(() -> vm.getShared().store.getState().getValue().size() == 2);
        assertEquals(R.id.singleDoneFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void submitRatesOpensTheStoreAndShowsTheStartOverFooter() throws Exception {
        openDone(ImageFormat.JPG);
        clickAdvancing(activity, R.id.submit);
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Submit opens the store's details page for this app.
        assertEquals(Uri.parse("market://details?id=com.dravodex.imgconverterpro"), store.getData());
        assertEquals(View.GONE, activity.findViewById(R.id.rateLayout).getVisibility());
        assertTrue(activity.findViewById(R.id.actionLayout).isShown());
        // The rating is stored as "rated" in "rate_us", and the card gives way to the start-over
        // footer.
        assertTrue(activity.getSharedPreferences("rate_us", 0).getBoolean("rated", false));
        // The footer then shown starts over: the converted result is dropped.
        clickAdvancing(activity, R.id.actionLayout);
        // Starting over clears the output file to an empty path.
        awaitAdvancing(() -> vm.getOutputFile().getValue().getPath().isEmpty());
    }

    @Test
    public void exitAndDeleteGoBack() throws Exception {
        openDone(ImageFormat.JPG);
        // Exit returns to the single screen.
        clickAdvancing(activity, R.id.actionExit);
        assertEquals(R.id.singleFragment, nav(activity).getCurrentDestination().getId());
        clickAdvancing(activity, R.id.doneImg);
        clickAdvancing(activity, R.id.delete);
        assertEquals(R.id.singleFragment, nav(activity).getCurrentDestination().getId());
        // Delete only navigates back: the converted output file stays on disk.
        assertTrue(new File(vm.getOutputFile().getValue().getPath()).exists());
    }

    // ---- the host's part: the system folder picker and a document tree it hands back ----

    private void pickFolder(int button, File dir) {
        // All overloads end in the View and Uri form; the int ones look the button up in the
        // activity.
        pickFolder(activity.findViewById(button), dir);
    }

    private void pickFolder(View button, File dir) {
        pickFolder(button, treeUri(dir));
    }

    private void pickFolder(int button, Uri tree) {
        pickFolder(activity.findViewById(button), tree);
    }

    private void pickFolder(View button, Uri tree) {
        // The click must start the system tree picker, which is checked before it is answered.
        button.performClick();
        idleAdvancing();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The result carries the tree URI with read and write grant flags, as a picker result
        // does, so the app can persist its permission.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        idleAdvancing();
    }

    @Before
    public void registerTreeProvider() {
        // Registers the document-tree provider before every test, so tree URIs built by treeUri
        // resolve.
        TestHost.registerTreeProvider();
    }
}
