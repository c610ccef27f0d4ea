package com.dravodex.imgconverterpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import formats.ImageFormat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: the single done screen (show, open, save, share, export, rate card, exit). */
@RunWith(RobolectricTestRunner.class)
public class SingleDoneTest {
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    private static final String AUTHORITY = "test.documents";
    private MainActivity activity;
    private SingleViewModel vm;

    /**
     * From the app's start: home, Single, the picker's Files source answered with a 64 x 48 JPEG,
     * the single screen's conversion (to PDF when asked), then Done.
     */
    private void openDone(ImageFormat format) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        idle();
        click(R.id.singleAction);
        Thread.sleep(300);
        idle();
        click(R.id.filesPicker);
        Intent documents = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(documents, Activity.RESULT_OK, new Intent().setData(picked()));
        waitFor(() -> nav().getCurrentDestination().getId() == R.id.singleFragment);
        vm = new ViewModelProvider(activity).get(SingleViewModel.class);
        if (format == ImageFormat.PDF) {
            click(R.id.radioPdf);
        }
        waitFor(() -> new File(vm.getOutputFile().getValue().getPath()).isFile()
                && (format != ImageFormat.PDF || new File(vm.getPdfFile().getValue().getPath()).isFile()));
        click(R.id.doneImg);
        assertEquals(R.id.singleDoneFragment, nav().getCurrentDestination().getId());
        shadowOf(activity).clearNextStartedActivities();
        idle();
    }

    /** The image the user picks: a 64 x 48 JPEG in the device's MediaStore. */
    private Uri picked() throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(200, 40, 40));
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_container);
    }

    /** Runs the main looper, its clock moving on with the waits (the view model's 1.5 s markers). */
    private static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Bitmap converted() {
        return BitmapFactory.decodeFile(vm.getOutputFile().getValue().getPath());
    }

    private byte[] read(Uri uri) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** A MediaStore entry of Pictures or Documents/Sample Picture Tool by name, or null. */
    private Uri savedEntry(Uri collection, String folder, String name) {
        try (Cursor c = activity.getContentResolver().query(collection,
                new String[] {"_id", "_display_name", "relative_path"}, null, null, null)) {
            Uri found = null;
            while (c.moveToNext()) {
                if (name.equals(c.getString(1)) && (folder + "/Sample Picture Tool/").equals(c.getString(2))) {
                    assertEquals("one entry per name", null, found);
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
        assertEquals(size, text(R.id.tvDetailSize));
        assertEquals(size, text(R.id.pathSize));
        assertEquals("64X48 px", text(R.id.pathResolution));
        assertTrue(activity.findViewById(R.id.pathResolution).isShown());
        assertEquals("Pictures/Sample Picture Tool", text(R.id.tvModified));
        waitFor(() -> ((ImageView) activity.findViewById(R.id.holderImageView)).getDrawable() != null);
        assertTrue(activity.findViewById(R.id.rateLayout).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.doneProgressHolder).getVisibility());
    }

    @Test
    public void openViewsTheConvertedImageWithAReadGrant() throws Exception {
        openDone(ImageFormat.JPG);
        click(R.id.holderImageView);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(Files.readAllBytes(new File(vm.getOutputFile().getValue().getPath()).toPath()), read(view.getData()));
    }

    @Test
    public void saveWritesTheImageIntoPicturesReplacingTheSameName() throws Exception {
        openDone(ImageFormat.JPG);
        Uri pictures = MediaStore.Images.Media.getContentUri("external_primary");
        click(R.id.save);
        waitFor(() -> "File saved".equals(ShadowToast.getTextOfLatestToast()));
        click(R.id.save);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        Uri saved = savedEntry(pictures, "Pictures", vm.getOutputFileName());
        byte[] bytes = read(saved);
        assertTrue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length).sameAs(converted()));
        assertEquals("Pictures/Sample Picture Tool/" + vm.getOutputFileName(), text(R.id.tvModified));
        assertEquals(View.GONE, activity.findViewById(R.id.doneProgressHolder).getVisibility());
    }

    @Test
    public void pdfHidesTheResolutionOpensAsPdfAndSavesIntoDocuments() throws Exception {
        openDone(ImageFormat.PDF);
        assertEquals(View.GONE, activity.findViewById(R.id.pathResolution).getVisibility());
        byte[] pdf = Files.readAllBytes(new File(vm.getPdfFile().getValue().getPath()).toPath());
        click(R.id.holderImageView);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        assertArrayEquals(pdf, read(view.getData()));
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.holderImageView);
        assertEquals("No app found to complete this action", ShadowToast.getTextOfLatestToast());

        click(R.id.save);
        waitFor(() -> "File saved".equals(ShadowToast.getTextOfLatestToast()));
        Uri saved = savedEntry(MediaStore.Files.getContentUri("external_primary"), "Documents", vm.getOutputFileName());
        assertArrayEquals(pdf, read(saved));
    }

    @Test
    public void shareSendsTheSavedImage() throws Exception {
        openDone(ImageFormat.JPG);
        click(R.id.share);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        byte[] bytes = read(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length).sameAs(converted()));
    }

    @Test
    public void exportWithoutSavedFolderPicksOneKeepsItAndWritesThere() throws Exception {
        File dir = tree("exports");
        openDone(ImageFormat.JPG);
        pickFolder(R.id.export, dir);
        waitFor(() -> new File(dir, vm.getOutputFileName()).exists() && "File saved".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(BitmapFactory.decodeFile(new File(dir, vm.getOutputFileName()).getPath()).sameAs(converted()));
        waitFor(() -> vm.getShared().store.getState().getValue().size() == 1);
        assertEquals(treeUri(dir).toString(), vm.getShared().store.getState().getValue().get(0).getUriPath());
        assertEquals(treeUri(dir), activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());

        // A second export replaces the file of the same name.
        vm.loadDirectory(treeUri(dir));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(1, dir.list().length);
    }

    @Test
    public void exportIntoSomethingNotAFolderTreeShowsTheFailure() throws Exception {
        openDone(ImageFormat.JPG);
        pickFolder(R.id.export, DocumentsContract.buildDocumentUri(AUTHORITY, "lost"));
        waitFor(() -> "The file could not be saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.doneProgressHolder).getVisibility());
    }

    @Test
    public void exportWithSavedFoldersListsThemAndAddsNewOnes() throws Exception {
        File first = tree("first");
        File second = tree("second");
        openDone(ImageFormat.JPG);
        vm.getShared().setUri(treeUri(first));
        waitFor(() -> vm.getShared().store.getState().getValue().size() == 1);

        click(R.id.export);
        assertEquals(R.id.saveExportPathDialog, nav().getCurrentDestination().getId());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("first", ((TextView) list.getChildAt(0).findViewById(R.id.folderName)).getText().toString());
        list.getChildAt(0).performClick();
        waitFor(() -> new File(first, vm.getOutputFileName()).exists());
        assertEquals(R.id.singleDoneFragment, nav().getCurrentDestination().getId());

        click(R.id.export);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        idle();
        assertEquals(R.id.singleDoneFragment, nav().getCurrentDestination().getId());

        click(R.id.export);
        pickFolder(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay), second);
        // The file shows before its bytes are all written: wait until it decodes.
        waitFor(() -> BitmapFactory.decodeFile(new File(second, vm.getOutputFileName()).getPath()) != null);
        assertTrue(BitmapFactory.decodeFile(new File(second, vm.getOutputFileName()).getPath()).sameAs(converted()));
        waitFor(() -> vm.getShared().store.getState().getValue().size() == 2);
        assertEquals(R.id.singleDoneFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void submitRatesOpensTheStoreAndShowsTheStartOverFooter() throws Exception {
        openDone(ImageFormat.JPG);
        click(R.id.submit);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.dravodex.imgconverterpro"), store.getData());
        assertEquals(View.GONE, activity.findViewById(R.id.rateLayout).getVisibility());
        assertTrue(activity.findViewById(R.id.actionLayout).isShown());
        assertTrue(activity.getSharedPreferences("rate_us", 0).getBoolean("rated", false));
        // The footer then shown starts over: the converted result is dropped.
        click(R.id.actionLayout);
        waitFor(() -> vm.getOutputFile().getValue().getPath().isEmpty());
    }

    @Test
    public void exitAndDeleteGoBack() throws Exception {
        openDone(ImageFormat.JPG);
        click(R.id.actionExit);
        assertEquals(R.id.singleFragment, nav().getCurrentDestination().getId());
        click(R.id.doneImg);
        click(R.id.delete);
        assertEquals(R.id.singleFragment, nav().getCurrentDestination().getId());
        assertTrue(new File(vm.getOutputFile().getValue().getPath()).exists());
    }

    // ---- the host's part: the system folder picker and a document tree it hands back ----

    private void pickFolder(int button, File dir) {
        pickFolder(activity.findViewById(button), dir);
    }

    private void pickFolder(View button, File dir) {
        pickFolder(button, treeUri(dir));
    }

    private void pickFolder(int button, Uri tree) {
        pickFolder(activity.findViewById(button), tree);
    }

    private void pickFolder(View button, Uri tree) {
        button.performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        idle();
    }

    private static Uri treeUri(File dir) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, dir.getName());
    }

    @Before
    public void registerTreeProvider() {
        TreeProvider.roots.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(TreeProvider.class).create(info);
    }

    private static File tree(String name) throws Exception {
        File dir = Files.createTempDirectory("tree").resolve(name).toFile();
        dir.mkdirs();
        TreeProvider.roots.put(name, dir);
        return dir;
    }

    /**
     * A documents provider serving folders as trees (document ids "name" and "name/child"). A plain
     * ContentProvider: Robolectric's resolver calls the query form DocumentsProvider refuses.
     */
    public static class TreeProvider extends ContentProvider {
        static final Map<String, File> roots = new HashMap<>();

        private static File file(String id) {
            int slash = id.indexOf('/');
            return slash < 0 ? roots.get(id) : new File(roots.get(id.substring(0, slash)), id.substring(slash + 1));
        }

        private static String id(Uri uri) {
            List<String> path = uri.getPathSegments();
            return path.size() > 3 ? path.get(3) : path.get(1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String id = id(uri);
            List<String> ids = new ArrayList<>();
            if (uri.getLastPathSegment().equals("children")) {
                for (String name : file(id).list()) {
                    ids.add(id + "/" + name);
                }
            } else {
                ids.add(id);
            }
            for (String each : ids) {
                File f = file(each);
                String mime = f.isDirectory() ? Document.MIME_TYPE_DIR
                        : f.getName().endsWith(".pdf") ? "application/pdf" : "image/jpeg";
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, each).add(Document.COLUMN_DISPLAY_NAME, f.getName())
                        .add(Document.COLUMN_MIME_TYPE, mime).add(Document.COLUMN_SIZE, f.length())
                        .add(Document.COLUMN_FLAGS, Document.FLAG_DIR_SUPPORTS_CREATE | Document.FLAG_SUPPORTS_WRITE
                                | Document.FLAG_SUPPORTS_DELETE);
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
            Bundle out = new Bundle();
            if (method.equals("android:deleteDocument")) {
                file(id(uri)).delete();
            } else if (method.equals("android:createDocument")) {
                // Like a real provider, a taken name gets a numbered one.
                String name = extras.getString(Document.COLUMN_DISPLAY_NAME);
                name = new File(file(id(uri)), name).exists() ? "(1) " + name : name;
                try {
                    new File(file(id(uri)), name).createNewFile();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, id(uri) + "/" + name));
            }
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(id(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
