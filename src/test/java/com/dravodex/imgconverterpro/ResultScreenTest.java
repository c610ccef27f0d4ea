/*
 * Robolectric tests that drive the results screen of MainActivity from Home's Results card and
 * check what it shows, selects, shares, deletes, copies and which folder it lists. Each test first
 * inserts files into MediaStore with save or savePdf, then calls openResults, then acts on views
 * and reads ResultViewModelR through vm(). In that model, loading is the shown list, messageFlow
 * holds every file found and dialog holds the ticked files. Saving must come before openResults,
 * because openResults waits until messageFlow holds savedCount files. RefusingMedia takes over
 * MediaStore's authority to test the delete that the system must confirm.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.helper.model.result.ScopedList;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.DefaultMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The results screen from Android 11 (ResultFragmentR), reached by Home's Results card,
 * on files saved where the app saves them: images in MediaStore's Pictures/Sample Picture Tool,
 * PDFs in Documents/Sample Picture Tool.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    /**
     * Runs before each test, so the graphics loading is done before any save encodes a bitmap.
     */
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    /**
     * Null at the start of each test, because JUnit makes a new instance per test. The first
     * openResults launches the app and later calls reuse it.
     */
    private MainActivity activity;

    @Test
    public void resultsCardOpensTheSavedFilesOrTheEmptyView() throws Exception {
        // Nothing is saved yet, so savedCount is 0 and openResults' messageFlow wait passes at
        // once.
        openResults();
        assertEquals(View.VISIBLE, view(R.id.emptyView).getVisibility());
        // Returns to Home so the next openResults taps the card again and the screen loads the new
        // files.
        backHome(activity);

        // Three inserts leave savedCount at 3, which openResults then waits for in messageFlow.
        save("red.jpg", Bitmap.CompressFormat.JPEG);
        save("blue.png", Bitmap.CompressFormat.PNG);
        savePdf("both.pdf");
        openResults();
        // Images first (the newest first); the PDF is listed under the PDF radio.
        assertEquals(Arrays.asList("blue.png", "red.jpg"), shownNames());
        assertEquals(View.GONE, view(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, view(R.id.resultProgress).getVisibility());
        assertEquals(activity.getString(R.string.sort_unknown), text(activity, R.id.resultTitle));
        // messageFlow counts all three files, PDF included, while the shown list holds only the
        // two images.
        assertEquals(3, vm().messageFlow.getValue().size());
        // The rows show the saved file's name, its size and its pixel size.
        View row = list().getLayoutManager().findViewByPosition(1);
        assertEquals("red.jpg", ((TextView) row.findViewById(R.id.resultName)).getText().toString());
        assertEquals("64X48 px", ((TextView) row.findViewById(R.id.resultItemResolution)).getText().toString());
    }

    @Test
    public void radiosAndTheFormatMenuFilterTheList() throws Exception {
        save("red.jpg", Bitmap.CompressFormat.JPEG);
        save("blue.png", Bitmap.CompressFormat.PNG);
        savePdf("both.pdf");
        openResults();

        // The format menu is hidden while PDFs are shown and comes back with the image radio.
        clickAdvancing(activity, R.id.radioPdf);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("both.pdf")));
        assertTrue(((CompoundButton) view(R.id.radioPdf)).isChecked());
        assertEquals(View.GONE, view(R.id.menuAction).getVisibility());
        clickAdvancing(activity, R.id.radioImage);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("blue.png", "red.jpg")));
        assertEquals(View.VISIBLE, view(R.id.menuAction).getVisibility());

        pickFilter(activity, R.string.result_filter_png);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("blue.png")));
        // The menu shows again with the chosen format checked.
        clickAdvancing(activity, R.id.menuAction);
        assertTrue(checkedFilter().equals(activity.getString(R.string.result_filter_png)));
        pickFilter(activity, R.string.result_filter_jpg);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("red.jpg")));
        pickFilter(activity, R.string.result_filter_all);
        awaitAdvancing(() -> shownNames().size() == 2);
    }

    @Test
    public void rowCheckboxesAndSelectAllSelect() throws Exception {
        save("red.jpg", Bitmap.CompressFormat.JPEG);
        save("blue.png", Bitmap.CompressFormat.PNG);
        openResults();
        // The action bar is INVISIBLE rather than GONE before anything is ticked.
        assertEquals(View.INVISIBLE, view(R.id.selectionActions).getVisibility());

        // Position 0 is blue.png, the newest. One tick gives the singular title, a second tick
        // gives the plural title, and unticking blue leaves only red.jpg selected.
        tick(0);
        assertEquals("1 " + activity.getString(R.string.selection_count_one), text(activity, R.id.resultTitle));
        assertEquals(View.VISIBLE, view(R.id.selectionActions).getVisibility());
        assertEquals(View.GONE, view(R.id.menuAction).getVisibility());
        tick(1);
        assertEquals("2 " + activity.getString(R.string.selection_count_many), text(activity, R.id.resultTitle));
        tick(0);
        assertEquals(Arrays.asList("red.jpg"), names(vm().dialog.getValue()));

        // Select All with part of the list ticked selects every row, and a second press clears the
        // selection, so the title goes back to sort_unknown.
        clickAdvancing(activity, R.id.actionSelectAll);
        awaitAdvancing(() -> vm().dialog.getValue().size() == 2);
        // Also waits on the row's checkbox, because the row is rebound only after the model
        // changes.
        awaitAdvancing(() -> ((CheckBox) list().getLayoutManager().findViewByPosition(0).findViewById(R.id.checkBox)).isChecked());
        clickAdvancing(activity, R.id.actionSelectAll);
        awaitAdvancing(() -> vm().dialog.getValue().isEmpty());
        assertEquals(activity.getString(R.string.sort_unknown), text(activity, R.id.resultTitle));
    }

    @Test
    public void tappingARowHandsThatFileOn() throws Exception {
        Uri red = save("red.jpg", Bitmap.CompressFormat.JPEG);
        openResults();
        // Clears earlier started activities so chosen() sees only what the tap starts.
        clearStarted();
        list().getLayoutManager().findViewByPosition(0).findViewById(R.id.resultClickArea).performClick();
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Compares row ids, the last path segment, so two URI forms of the same row still match.
        assertEquals(id(red), id(send.getParcelableExtra(Intent.EXTRA_STREAM)));

        // With a selection, a tap does not hand the file on.
        tick(0);
        // With a row ticked, a tap on the row's image starts nothing at all.
        list().getLayoutManager().findViewByPosition(0).findViewById(R.id.holderImg).performClick();
        idleAdvancing();
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheSelectedFiles() throws Exception {
        save("red.jpg", Bitmap.CompressFormat.JPEG);
        save("blue.png", Bitmap.CompressFormat.PNG);
        // WEBP_LOSSLESS falls to save's last branch and is stored as image/webp.
        save("green.webp", Bitmap.CompressFormat.WEBP_LOSSLESS);
        openResults();
        tick(0);
        tick(2);
        clearStarted();
        clickAdvancing(activity, R.id.actionShare);
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
    }

    @Test
    public void deleteRemovesTheSelectedFiles() throws Exception {
        Uri red = save("red.jpg", Bitmap.CompressFormat.JPEG);
        Uri blue = save("blue.png", Bitmap.CompressFormat.PNG);
        openResults();
        // Position 1 is red.jpg, the older file, so only blue.png should stay listed.
        tick(1);
        clickAdvancing(activity, R.id.actionDelete);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("blue.png")));
        awaitAdvancing(() -> activity.getString(R.string.app_context_delete_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(exists(red));
        assertTrue(exists(blue));
        // A finished delete also empties the selection.
        assertTrue(vm().dialog.getValue().isEmpty());
    }

    @Test
    public void aRefusedDeleteAsksTheSystemAndOnlyItsOkRemovesTheFiles() throws Exception {
        Uri red = save("red.jpg", Bitmap.CompressFormat.JPEG);
        save("blue.png", Bitmap.CompressFormat.PNG);
        // Installed before the screen opens, so every query and delete the screen makes goes
        // through the wrapper. Deletes always fail, so the app has to ask the system.
        RefusingMedia media = RefusingMedia.install();
        openResults();

        // The user cancels the system's request: the file and its row stay, the selection clears.
        tick(1);
        clickAdvancing(activity, R.id.actionDelete);
        ShadowActivity.IntentSenderRequest request = awaitDeleteRequest();
        // The request names only red.jpg's id, recorded by RefusingMedia.call.
        assertEquals(Arrays.asList(id(red)), media.requested);
        // A cancelled request deletes nothing, yet the selection still clears.
        answer(request, Activity.RESULT_CANCELED);
        awaitAdvancing(() -> vm().dialog.getValue().isEmpty());
        assertEquals(2, shownNames().size());
        assertTrue(exists(red));
        // The screen settles (the refused delete's events end) before the user taps again.
        awaitModelIdle(vm());

        // The user allows it: the system deletes the file and the row goes.
        tick(1);
        clickAdvancing(activity, R.id.actionDelete);
        request = awaitDeleteRequest();
        // The wrapper never deletes, so the test removes the row through the wrapped provider
        // before answering OK, as the system's confirmation would.
        media.deleteForReal(red);
        answer(request, Activity.RESULT_OK);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("blue.png")));
        awaitAdvancing(() -> activity.getString(R.string.app_context_delete_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(exists(red));
    }

    @Test
    public void saveCopiesTheSelectionIntoThePickedFolder() throws Exception {
        Uri red = save("red.jpg", Bitmap.CompressFormat.JPEG);
        save("blue.png", Bitmap.CompressFormat.PNG);
        // A folder served by the document tree provider that registerTreeProvider sets up before
        // each test.
        File dir = tree("exports");
        openResults();
        tick(1);
        clickAdvancing(activity, R.id.actionSave);
        // The save button opens the tree picker for a result. receiveResult returns the folder's
        // tree Uri with read and write grants.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(treeUri(dir))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        // The copy runs asynchronously, so the test waits for a non-empty file before comparing
        // bytes.
        awaitAdvancing(() -> new File(dir, "red.jpg").length() > 0);
        assertTrue(Arrays.equals(bytes(red), Files.readAllBytes(new File(dir, "red.jpg").toPath())));
        // Only red.jpg was ticked, so exactly one file reaches the folder.
        assertEquals(1, dir.list().length);
        // The folder is remembered, and the selection clears when the copy ends.
        awaitAdvancing(() -> vm().sharedRepository.store.getState().getValue().size() == 1);
        assertEquals(treeUri(dir).toString(), vm().sharedRepository.store.getState().getValue().get(0).getUriPath());
        awaitAdvancing(() -> vm().dialog.getValue().isEmpty());
    }

    @Test
    public void folderChooserListsSavedFoldersAndShowsOneOfThem() throws Exception {
        save("red.jpg", Bitmap.CompressFormat.JPEG);
        File dir = tree("exports");
        // Written straight into the folder, not through MediaStore, so it is listed only when this
        // folder is chosen.
        Files.write(new File(dir, "copy.png").toPath(), encode(solid(32, 32, Color.GREEN), Bitmap.CompressFormat.PNG, 100));
        openResults();
        // A saved folder, as the save button leaves it.
        vm().sharedRepository.saveUri(treeUri(dir));
        awaitAdvancing(() -> vm().sharedRepository.store.getState().getValue().size() == 1);

        clickAdvancing(activity, R.id.folderAction);
        // folderAction navigates to a dialog destination. dialogView reads the latest dialog
        // shown.
        assertEquals(R.id.showExportPathDialog, nav(activity).getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.export_path_images_info), dialogText(R.id.lblCardText));
        // Waits for both the adapter count and the laid-out child count, because rows appear only
        // after layout.
        awaitAdvancing(() -> dialogList().getAdapter().getItemCount() == 1 && dialogList().getChildCount() == 1);
        // The default row's check is visible while the app's own files are shown.
        assertEquals(View.VISIBLE, dialogView(R.id.selectCheck).getVisibility());
        assertEquals("exports", ((TextView) dialogList().getChildAt(0).findViewById(R.id.folderName)).getText().toString());

        // A saved folder: the results screen lists its files.
        dialogList().getChildAt(0).performClick();
        awaitAdvancing(() -> nav(activity).getCurrentDestination().getId() == R.id.resultFragmentR);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("copy.png")));

        // Back in the chooser the folder is checked; its default row goes back to the app's files.
        clickAdvancing(activity, R.id.folderAction);
        awaitAdvancing(() -> dialogList().getChildCount() == 1
                && dialogList().getChildAt(0).findViewById(R.id.selectCheck).getVisibility() == View.VISIBLE);
        // With the saved folder chosen, its row carries the check and the default row loses it.
        assertEquals(View.GONE, dialogView(R.id.selectCheck).getVisibility());
        dialogView(R.id.dialogStoragePathLayout).performClick();
        awaitAdvancing(() -> nav(activity).getCurrentDestination().getId() == R.id.resultFragmentR);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("red.jpg")));
        // Choosing the default row sets items back to DefaultMode.INSTANCE.
        assertEquals(DefaultMode.INSTANCE, vm().items.getValue());

        // PDFs shown: the chooser says where PDFs go; Cancel closes it.
        clickAdvancing(activity, R.id.radioPdf);
        clickAdvancing(activity, R.id.folderAction);
        // With the PDF radio on, the dialog's text switches to the PDF location.
        assertEquals(activity.getString(R.string.export_path_pdf_info), dialogText(R.id.lblCardText));
        dialogView(R.id.btnCancel).performClick();
        idleAdvancing();
        assertEquals(R.id.resultFragmentR, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void closeAndBackClearTheSelectionThenLeave() throws Exception {
        save("red.jpg", Bitmap.CompressFormat.JPEG);
        savePdf("both.pdf");
        openResults();
        tick(0);
        // With a selection, close only clears it and the screen stays.
        clickAdvancing(activity, R.id.closeImg);
        assertTrue(vm().dialog.getValue().isEmpty());
        assertEquals(R.id.resultFragmentR, nav(activity).getCurrentDestination().getId());

        clickAdvancing(activity, R.id.radioPdf);
        tick(0);
        // The first back press clears the selection and the second one leaves. The PDF radio shows
        // that this holds for PDF rows too.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idleAdvancing();
        awaitAdvancing(() -> vm().dialog.getValue().isEmpty());
        assertEquals(R.id.resultFragmentR, nav(activity).getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idleAdvancing();
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
        // Leaving reset the screen: no format, no files, no selection.
        awaitAdvancing(() -> vm().messageFlow.getValue().isEmpty());
        assertNull(vm().selected.getValue());

        openResults();
        // Without a selection, close leaves to Home at once.
        clickAdvancing(activity, R.id.closeImg);
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
    }

    // ---- the app's start and its results screen ----

    /** Home's Results card, its media permission granted as asked, then the results screen loaded. */
    private void openResults() {
        // Launches the app only once per test. Later calls start from whatever screen the test
        // left.
        if (activity == null) {
            activity = launchMain();
            idleAdvancing();
        }
        clickAdvancing(activity, R.id.resultAction);
        // The last permission request stays recorded after it is answered, so it is answered only
        // while still on Home, meaning the click was held for it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && nav(activity).getCurrentDestination().getId() == R.id.homeFragment) {
            assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
            answerPermissions(activity, true);
        }
        awaitAdvancing(() -> nav(activity).getCurrentDestination().getId() == R.id.resultFragmentR);
        // Waits until the adapter matches the shown list and the progress bar is gone.
        awaitAdvancing(() -> list() != null && list().getAdapter() != null
                && list().getAdapter().getItemCount() == vm().loading.getValue().size()
                && view(R.id.resultProgress).getVisibility() == View.GONE);
        // Then waits for messageFlow to hold every saved file; the savedCount == 0 case covers the
        // empty screen. The adapter is checked again because a late messageFlow can change the
        // shown list.
        awaitAdvancing(() -> vm().messageFlow.getValue().size() == savedCount || savedCount == 0);
        awaitAdvancing(() -> list().getAdapter().getItemCount() == vm().loading.getValue().size());
    }

    /**
     * An activity-scoped provider returns the same instance on every call for the activity's life,
     * so each call sees the current state.
     */
    private ResultViewModelR vm() {
        return new ViewModelProvider(activity).get(ResultViewModelR.class);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private List<String> shownNames() {
        return names(vm().loading.getValue());
    }

    /**
     * Keeps list order, so callers can compare against an ordered expectation.
     */
    private static List<String> names(List<ScopedList> files) {
        List<String> names = new ArrayList<>();
        for (ScopedList file : files) {
            names.add(file.getName());
        }
        return names;
    }

    /** Ticks the checkbox of the shown row at position, then waits for the screen to follow. */
    private void tick(int position) {
        // Records whether the file was selected before the click, then waits for that to flip.
        // Example: ticking row 0 in an empty selection waits until dialog contains it.
        ScopedList file = vm().loading.getValue().get(position);
        boolean selected = vm().dialog.getValue().contains(file);
        View row = list().getLayoutManager().findViewByPosition(position);
        row.findViewById(R.id.checkBox).performClick();
        awaitAdvancing(() -> vm().dialog.getValue().contains(file) != selected);
        // Then waits for the title to show the new count, such as "2 …". At count 0 it waits for
        // sort_unknown instead.
        int count = vm().dialog.getValue().size();
        awaitAdvancing(() -> text(activity, R.id.resultTitle).startsWith(count + " ")
                || count == 0 && text(activity, R.id.resultTitle).equals(activity.getString(R.string.sort_unknown)));
    }

    private View dialogView(int id) {
        // Always the most recently shown dialog, so callers must open the dialog first.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private String dialogText(int id) {
        return ((TextView) dialogView(id)).getText().toString();
    }

    private RecyclerView dialogList() {
        return (RecyclerView) dialogView(R.id.recyclerView);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /** The intent inside the chooser the app started. */
    private Intent chosen() {
        // Idles first so a queued start is recorded. getNextStartedActivity pops it, and the
        // assert fails if nothing was started.
        idleAdvancing();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    // ---- the files, saved as the app's save does (MediaStoreSaver) ----

    private int savedCount;

    private Uri save(String name, Bitmap.CompressFormat format) throws Exception {
        // Any format other than JPEG or PNG is stored as image/webp.
        ContentValues values = named(name, format == Bitmap.CompressFormat.JPEG ? "image/jpeg"
                : format == Bitmap.CompressFormat.PNG ? "image/png" : "image/webp");
        // The relative path keeps its trailing slash.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Sample Picture Tool/");
        // The system's media scan fills in the pixel size.
        values.put(MediaStore.MediaColumns.WIDTH, 64);
        values.put(MediaStore.MediaColumns.HEIGHT, 48);
        // Inserted into the primary external volume, with the bitmap encoded at quality 90.
        Uri uri = insert(MediaStore.Images.Media.getContentUri("external_primary"), values,
                encode(solid(64, 48, Color.rgb(40 * savedCount, 120, 200)), format, 90));
        savedCount++;
        return uri;
    }

    private void savePdf(String name) throws Exception {
        ContentValues values = named(name, "application/pdf");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Documents/Sample Picture Tool/");
        // PDFs go into the Files collection, not Images, and their bytes come from pdf(name).
        insert(MediaStore.Files.getContentUri("external_primary"), values, pdf(name));
        savedCount++;
    }

    private static long id(Uri uri) {
        // Parses the last path segment as the row id. A non-numeric segment throws
        // NumberFormatException.
        return Long.parseLong(uri.getLastPathSegment());
    }

    private static boolean exists(Uri uri) {
        // Looks only in the Images collection by _ID, so it answers for saved images only.
        try (Cursor cursor = app().getContentResolver().query(MediaStore.Images.Media.getContentUri("external_primary"),
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns._ID + "=?",
                new String[]{String.valueOf(id(uri))}, null)) {
            return cursor.getCount() == 1;
        }
    }

    // ---- the host's part: a document tree (TestHost.TreeProvider) and MediaStore's refusal ----

    @Before
    public void registerTreeProvider() {
        // Registered before each test so the tree Uris used by the save and folder tests resolve.
        TestHost.registerTreeProvider();
    }

    private ShadowActivity.IntentSenderRequest awaitDeleteRequest() {
        awaitAdvancing(() -> shadowOf(activity).getLastIntentSenderRequest() != null);
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // Clears the shadow's private field by reflection, so the next call waits for a new
        // request instead of returning this one.
        ReflectionHelpers.setField(shadowOf(activity), "lastIntentSenderRequest", null);
        return request;
    }

    /** The system's answer to its delete request, delivered to the activity's result registry. */
    private void answer(ShadowActivity.IntentSenderRequest request, int resultCode) {
        // Sends the result under the request's code with an empty Intent, as the activity result
        // registry expects.
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, resultCode, new Intent());
        idleAdvancing();
    }

    /**
     * MediaStore as the system runs it for files this app may not delete itself: the delete is
     * refused, and the delete request (MediaStore.createDeleteRequest) hands back the system's
     * confirmation, recording the files it asks about. Everything else is the host's MediaStore.
     */
    static class RefusingMedia extends ContentProvider {
        /**
         * The provider that served MediaStore before install. Every operation except delete and
         * call forwards to it.
         */
        final ContentProvider media;
        /**
         * Ids of the last delete request. It is cleared at each call, so it holds one request's
         * files.
         */
        final List<Long> requested = new ArrayList<>();

        RefusingMedia(ContentProvider media) {
            this.media = media;
        }

        static RefusingMedia install() {
            // Looks up the current MediaStore provider before registering over its authority,
            // since afterwards the lookup would return the wrapper itself.
            ContentProvider media = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            RefusingMedia refusing = new RefusingMedia(media);
            ProviderInfo info = new ProviderInfo();
            info.authority = MediaStore.AUTHORITY;
            // attachInfo gives the provider a context, which call needs to build the
            // PendingIntent.
            refusing.attachInfo(org.robolectric.RuntimeEnvironment.getApplication(), info);
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, refusing);
            return refusing;
        }

        void deleteForReal(Uri uri) {
            media.delete(uri, null, null);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return media.query(uri, projection, selection, args, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return media.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return media.insert(uri, values);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Always refuses, whatever the Uri or selection.
            throw new SecurityException(uri + " is not owned by this app");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return media.update(uri, values, selection, args);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return media.openFile(uri, mode);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Only create_delete_request is answered. Every other call method throws.
            if (!method.equals("create_delete_request")) {
                throw new SecurityException(method + " refused");
            }
            requested.clear();
            // Reads the asked-about URIs from the "clip_data" extra and records each one's id.
            android.content.ClipData uris = extras.getParcelable("clip_data");
            for (int i = 0; i < uris.getItemCount(); i++) {
                requested.add(id(uris.getItemAt(i).getUri()));
            }
            Bundle out = new Bundle();
            // Returns an immutable PendingIntent under "result" for the app to launch as its
            // confirmation request.
            out.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                    new Intent("android.provider.action.DELETE_REQUEST"), PendingIntent.FLAG_IMMUTABLE));
            return out;
        }
    }
}
