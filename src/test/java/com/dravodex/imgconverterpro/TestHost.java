package com.dravodex.imgconverterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.cropper.CropImageActivity;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import kotlinx.coroutines.JobKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The host's part that the tests share: the main looper, waits, views, started intents, images and a document tree. */
final class TestHost {
    private TestHost() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The last start's activity, for closeMain. */
    private static ActivityController<MainActivity> main;

    /** The app's start as the launcher starts it. */
    static MainActivity launchMain() {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        return main.get();
    }

    /** The user leaves the app for good: the started MainActivity is paused, stopped and destroyed. */
    static void closeMain() {
        main.pause().stop().destroy();
    }

    // ---- the main looper: its clock standing, or moving on with the waits ----

    /** Runs the main looper's due work; its clock stands. */
    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper, its clock moving on 50 ms (for the app's delays, e.g. the view models' markers). */
    static void idleAdvancing() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** Lets the app's background work run until done holds, the main looper idled between, its clock standing. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The same, the main looper's clock moving on with the wait; then its due work runs. */
    static void awaitAdvancing(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idleAdvancing();
            sleep(50);
        }
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets the app's background work run for a while, the main looper idled between, where nothing is to change. */
    static void runFor(long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            idle();
            sleep(50);
        }
    }

    /** Waits until the view model's launched jobs have ended: the screen has settled, as a user would see it. */
    static void awaitModelIdle(ViewModel model) {
        awaitAdvancing(() -> !JobKt.getJob(ViewModelKt.getViewModelScope(model).getCoroutineContext())
                .getChildren().iterator().hasNext());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- views ----

    static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_container);
    }

    /** The screen the navigation host shows. */
    static Fragment shownFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The system's back, which leads home. */
    static void backHome(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idleAdvancing();
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
    }

    /** A tap on the view, then the main looper's due work. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** A tap on the view, then the main looper, its clock moving on. */
    static void clickAdvancing(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idleAdvancing();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The first view of that type in the tree under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list of the popup menu now showing. */
    private static ListView popupList() {
        PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        return find(window.getContentView(), ListView.class);
    }

    /** The format menu's popup (its button tapped): the item with that title. */
    static void pickFilter(Activity activity, int title) {
        clickAdvancing(activity, R.id.menuAction);
        ListView items = popupList();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(activity.getString(title))) {
                items.performItemClick(items.getChildAt(i), i, items.getAdapter().getItemId(i));
                idleAdvancing();
                return;
            }
        }
        throw new AssertionError("no menu item " + activity.getString(title));
    }

    /** The title of the popup menu's checked item, or null. */
    static String checkedFilter() {
        ListView items = popupList();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            android.view.MenuItem item = (android.view.MenuItem) items.getAdapter().getItem(i);
            if (item.isChecked()) {
                return item.getTitle().toString();
            }
        }
        return null;
    }

    /** Home, the batch card, the picker's files source answered with two images (64 x 48 red, 32 x 24 blue), then the batch screen. */
    static MainActivity importTwoImages() throws IOException {
        MainActivity activity = launchMain();
        MultipleViewModel vm = new ViewModelProvider(activity).get(MultipleViewModel.class);
        activity.findViewById(R.id.multipleAction).performClick();
        await(() -> activity.findViewById(R.id.filesPicker) != null);
        activity.findViewById(R.id.filesPicker).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ClipData clip = ClipData.newRawUri(null, insertJpeg("a.jpg", Color.RED, 64, 48, 90));
        clip.addItem(new ClipData.Item(insertJpeg("b.jpg", Color.BLUE, 32, 24, 90)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, picked);
        await(() -> nav(activity).getCurrentDestination().getId() == R.id.multipleFragment && vm.progress.getValue().size() == 2);
        return activity;
    }

    /** FileProvider keeps its roots in a static cache; each test has its own data folder. */
    static void clearFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * The cropper the app started, as its host runs it: Robolectric has no GL context for the
     * cropper's texture-size lookup, and FileProvider's roots are this test's.
     */
    static CropImageActivity startCropper(Intent crop) throws ReflectiveOperationException {
        Field texture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        texture.setAccessible(true);
        texture.setInt(null, 4096);
        clearFileProviderRoots();
        return Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
    }

    // ---- what the app starts, and the system's answers ----

    /** Drops the activities started so far (requests already answered). */
    static void clearStarted() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // earlier requests, already answered
        }
    }

    /** The next activity the app started. */
    static Intent started() {
        idleAdvancing();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** The system's answer to the last permission request, delivered the way the platform delivers it to the activity. */
    static void answerPermissions(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, answer));
        idle();
    }

    // ---- images and files ----

    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A photo-like (noisy) image, the same each time. */
    static Bitmap noise(int width, int height) {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        return image;
    }

    static byte[] encode(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    /** A one-page PDF with that text. */
    static byte[] pdf(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        com.lowagie.text.Document document = new com.lowagie.text.Document();
        PdfWriter.getInstance(document, out);
        document.open();
        document.add(new Paragraph(text));
        document.close();
        return out.toByteArray();
    }

    static File write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** The first n bytes of the file. */
    static byte[] head(File file, int n) throws IOException {
        byte[] bytes = new byte[n];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(n, in.read(bytes));
        }
        return bytes;
    }

    /** The file's first four bytes as text ("\u0089PNG", "%PDF"). */
    static String magic(File file) throws IOException {
        return new String(head(file, 4), StandardCharsets.ISO_8859_1);
    }

    static byte[] bytes(Uri uri) throws IOException {
        try (InputStream in = app().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** A MediaStore entry with those columns and bytes, in the given collection; its content Uri. */
    static Uri insert(Uri collection, ContentValues values, byte[] bytes) throws IOException {
        Uri uri = app().getContentResolver().insert(collection, values);
        try (OutputStream out = app().getContentResolver().openOutputStream(uri)) {
            out.write(bytes);
        }
        return uri;
    }

    static ContentValues named(String name, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        return values;
    }

    /** An image in MediaStore's images, as the user's photos stand there. */
    static Uri insertImage(ContentValues values, byte[] bytes) throws IOException {
        return insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values, bytes);
    }

    /** A one-colour JPEG of that size in MediaStore's images. */
    static Uri insertJpeg(String name, int color, int width, int height, int quality) throws IOException {
        return insertImage(named(name, "image/jpeg"), encode(solid(width, height, color), Bitmap.CompressFormat.JPEG, quality));
    }

    // ---- the system folder picker's document tree ----

    static final String AUTHORITY = "test.documents";

    static void registerTreeProvider() {
        TreeProvider.roots.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(TreeProvider.class).create(info);
    }

    /** A new folder served as a document tree. */
    static File tree(String name) throws IOException {
        File dir = Files.createTempDirectory("tree").resolve(name).toFile();
        dir.mkdirs();
        TreeProvider.roots.put(name, dir);
        return dir;
    }

    static Uri treeUri(File dir) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, dir.getName());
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
