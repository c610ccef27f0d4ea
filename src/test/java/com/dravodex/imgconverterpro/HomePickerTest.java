/*
 * Tests the home screen, the picker's sources and the import under Robolectric. Each test launches
 * MainActivity itself through launch or openPicker, then checks destinations, permission requests,
 * started intents and imported files. Picker sources are answered by feeding result intents back
 * through ShadowActivity, so no real picker runs. Images are real encoded bitmaps inserted into
 * MediaStore, and assertImported compares the imported copy byte for byte with what was inserted.
 * Single-mode results land in SingleViewModel and batch results in MultipleViewModel's done list,
 * both taken from the activity's ViewModelProvider.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import app.convert.FileUtils;
import app.picker.PickerFragmentArgs;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.helper.model.multiple.PickList;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.imagePicker.ui.imagepicker.ImagePickerActivity;
import com.dravodex.imgconverterpro.ui.home.HomeViewModel;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.pick.PickerFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pickermodel.ImageItem;

import state.UiState0;

/** The home screen's cards and permissions, the picker's sources, the import and the hand-over. */
@RunWith(RobolectricTestRunner.class)
public class HomePickerTest {
    /**
     * Native graphics are loaded before each test so images can be encoded and decoded.
     */
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    /**
     * The application's resolver, used to write the camera photo into the Uri the app hands out.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private MainActivity activity;

    // ---- the host's part ----

    /** FileProvider keeps its roots in a static cache; each test has its own data folder. */
    @Before
    public void clearFileProviderRoots() throws Exception {
        TestHost.clearFileProviderRoots();
    }

    /** A real image of the given size and format, stored in MediaStore; returns its content Uri. */
    private Uri image(String name, int width, int height, Bitmap.CompressFormat format) throws Exception {
        // The MIME type follows the format: PNG gives image/png and any other format gives
        // image/jpeg.
        return insertImage(named(name, format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg"), bytes(width, height, format));
    }

    /**
     * Tests call this again to get the expected bytes, which relies on equal arguments encoding to
     * equal bytes; the colour and quality 90 are fixed.
     */
    private static byte[] bytes(int width, int height, Bitmap.CompressFormat format) {
        return encode(solid(width, height, Color.rgb(30, 120, 200)), format, 90);
    }

    private MainActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume; idle then runs the work
        // posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private MainActivity launchHome() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private int destination() {
        return nav(activity).getCurrentDestination().getId();
    }

    /**
     * Casts the shown fragment, so call this only while the picker is the current screen.
     */
    private PickerFragment picker() {
        return (PickerFragment) shownFragment(activity);
    }

    /** Opens the picker from a home card and waits out the cache cleaning it starts. */
    private PickerFragment openPicker(int card) throws InterruptedException {
        launchHome();
        click(activity, card);
        // In this navigation graph the picker's destination id is R.id.adFrame.
        assertEquals(R.id.adFrame, destination());
        // Thread.sleep gives real time to work that runs off the main looper; idle then runs
        // whatever that work posted back.
        Thread.sleep(300);
        idle();
        return picker();
    }

    private ShadowActivity.IntentForResult nextStarted() {
        // Takes the next started-for-result intent and removes it from the shadow's queue; null
        // means the source started nothing.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no activity started", started);
        return started;
    }

    private void answer(ShadowActivity.IntentForResult started, Intent data) {
        // Returns RESULT_OK for the exact intent that was started, then idles so the fragment's
        // result callback runs.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
    }

    /**
     * The first Uri creates the ClipData and the rest are added in order, as a multiple pick
     * arrives; an empty array throws.
     */
    private static Intent clip(Uri... uris) {
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    private SingleViewModel single() {
        return new ViewModelProvider(activity).get(SingleViewModel.class);
    }

    private MultipleViewModel batch() {
        return new ViewModelProvider(activity).get(MultipleViewModel.class);
    }

    /** The imported copy holds the picked bytes, with its real size and resolution. */
    private static void assertImported(TaskFile file, byte[] original, int width, int height) throws Exception {
        File copy = new File(file.getPath());
        assertArrayEquals(original, Files.readAllBytes(copy.toPath()));
        // The size text is the app's own formatting of the copy's length, so it is compared
        // through FileUtils.formatSize rather than a fixed string.
        assertEquals(FileUtils.formatSize(copy.length()), file.getSize());
        assertEquals(new Resolution(width, height), file.getResolution());
    }

    private void awaitSingle() throws InterruptedException {
        awaitAdvancing(() -> destination() == R.id.singleFragment);
    }

    private List<PickList> awaitBatch() throws InterruptedException {
        awaitAdvancing(() -> destination() == R.id.multipleFragment);
        // Reads the done list only after the batch screen is current, by which point the import
        // has been handed over.
        return batch().getDoneFlow().getValue();
    }

    // ---- home ----

    @Test
    public void singleCardOpensThePickerInSingleMode() throws Exception {
        PickerFragment picker = openPicker(R.id.singleAction);
        // From Android 14 the single card asks for no permission; the picker's sources ask their own.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // The arguments record where the picker was opened from and whether it picks one image or
        // many.
        PickerFragmentArgs args = picker.getPickerArgs();
        assertTrue(args.isActionFromHome);
        assertFalse(args.isActionForBatch);
        assertFalse(args.isActionFromIntent);
    }

    @Test
    public void multipleCardOpensThePickerInBatchMode() throws Exception {
        PickerFragmentArgs args = openPicker(R.id.multipleAction).getPickerArgs();
        assertTrue(args.isActionFromHome);
        assertTrue(args.isActionForBatch);
        assertFalse(args.isActionFromIntent);
    }

    @Test
    public void refusedMediaPermissionShowsTheRationaleCardThenTheSettingsDialog() {
        launchHome();
        // The results card asks for the media permission on this API level.
        click(activity, R.id.resultAction);
        // The results card requests ACCESS_MEDIA_LOCATION together with READ_MEDIA_IMAGES, in that
        // order.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // With rationale set to true, the refusal shows the explanation card instead of the
        // settings dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        answerPermissions(activity, false);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        // Kept to compare by identity: a new request object after Confirm shows the permissions
        // were requested again.
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        card.findViewById(R.id.permissionConfirm).performClick();
        idle();
        assertFalse(card.isShowing());
        // Confirm asks again, with the permission names.
        assertTrue(first != shadowOf(activity).getLastRequestedPermission());
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // With rationale false, a second refusal brings up a separate settings dialog instead of
        // the card.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, false);
        answerPermissions(activity, false);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings != card && settings.isShowing());
        // The settings dialog's title must match a string resource looked up by number, and home
        // must stay current.
        assertEquals(activity.getString(2131820697),
                ((android.widget.TextView) settings.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void rationaleCardCancelClosesIt() {
        launchHome();
        click(activity, R.id.resultAction);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        answerPermissions(activity, false);
        Dialog card = ShadowDialog.getLatestDialog();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        card.findViewById(R.id.permissionCancel).performClick();
        idle();
        assertFalse(card.isShowing());
        // The same request object after Cancel shows that no new permission request was made.
        assertTrue(first == shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void sharedImageOpensThePickerOnceAndImportsIt() throws Exception {
        // A first start in the system's day mode: the app's night mode must not lose the share.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        byte[] jpeg = bytes(64, 48, Bitmap.CompressFormat.JPEG);
        Uri uri = image("shared.jpg", 64, 48, Bitmap.CompressFormat.JPEG);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri);
        launch(send);
        // A toast announces the import before navigation starts.
        assertEquals(activity.getString(R.string.home_importing_shared), ShadowToast.getTextOfLatestToast());
        awaitAdvancing(() -> destination() == R.id.adFrame);
        // isActionFromIntent marks the picker as opened by the shared intent rather than by a home
        // card.
        assertTrue(picker().getPickerArgs().isActionFromIntent);
        awaitSingle();
        // Single mode places the imported copy in SingleViewModel's source file.
        assertImported(single().getSourceFile().getValue(), jpeg, 64, 48);

        // Back on home the intent is not handled again.
        nav(activity).popBackStack(R.id.homeFragment, false);
        // Idling 1.5 seconds of main-looper time lets any delayed work run; a toast count of one
        // shows the share was handled once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(R.id.homeFragment, destination());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void sharedImagesOpenThePickerInBatchMode() throws Exception {
        Uri first = image("a.png", 30, 20, Bitmap.CompressFormat.PNG);
        Uri second = image("b.jpg", 50, 40, Bitmap.CompressFormat.JPEG);
        ArrayList<Uri> uris = new ArrayList<>(List.of(first, second));
        // Two shared streams open batch mode, and the picks keep the order in which they were
        // shared, a.png first.
        launch(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris));
        List<PickList> picks = awaitBatch();
        assertEquals(2, picks.size());
        assertEquals("a.png", picks.get(0).getFileName());
        assertImported(picks.get(0).getSourceFile(), bytes(30, 20, Bitmap.CompressFormat.PNG), 30, 20);
        assertImported(picks.get(1).getSourceFile(), bytes(50, 40, Bitmap.CompressFormat.JPEG), 50, 40);
    }

    @Test
    public void homeLoadsTheRateUsFlagOnIo() throws Exception {
        // commit writes synchronously, so the flag is stored before the home view model reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("rate_us", 0).edit().putBoolean("rated", true).commit();
        launchHome();
        HomeViewModel home = new ViewModelProvider(activity).get(HomeViewModel.class);
        // The flag loads asynchronously, so the test polls the view model's state until it becomes
        // true.
        awaitAdvancing(() -> Boolean.TRUE.equals(home.rateUsDB.state.getValue()));
    }

    // ---- picker ----

    @Test
    public void closeGoesBack() throws Exception {
        openPicker(R.id.singleAction);
        // Close must return to home.
        click(activity, R.id.actionClose);
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void filesOpensTheDocumentPickerAndImportsTheImage() throws Exception {
        openPicker(R.id.singleAction);
        click(activity, R.id.filesPicker);
        ShadowActivity.IntentForResult started = nextStarted();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        // In single mode the document picker is limited to images and allows only one file.
        assertEquals("image/*", started.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[0]);
        assertFalse(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        answer(started, new Intent().setData(image("doc.jpg", 80, 60, Bitmap.CompressFormat.JPEG)));
        awaitSingle();
        assertImported(single().getSourceFile().getValue(), bytes(80, 60, Bitmap.CompressFormat.JPEG), 80, 60);
        // The name flow holds the picked name without its extension, here doc.
        assertEquals("doc", single().getFileNameFlow().getValue());
    }

    @Test
    public void filesInBatchModeImportsEveryDocumentInPickOrder() throws Exception {
        openPicker(R.id.multipleAction);
        click(activity, R.id.filesPicker);
        ShadowActivity.IntentForResult started = nextStarted();
        // In batch mode the document picker must allow several files.
        assertTrue(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Different sizes finish in another order than picked; the list comes back in pick order.
        Uri big = image("big.jpg", 900, 700, Bitmap.CompressFormat.JPEG);
        Uri small = image("small.png", 10, 8, Bitmap.CompressFormat.PNG);
        Uri mid = image("mid.jpg", 200, 100, Bitmap.CompressFormat.JPEG);
        answer(started, clip(big, small, mid));
        List<PickList> picks = awaitBatch();
        assertEquals(3, picks.size());
        // getPickedUri returns the source Uri as text, so it is compared with toString().
        assertEquals(big.toString(), picks.get(0).getPickedUri());
        assertEquals(small.toString(), picks.get(1).getPickedUri());
        assertEquals(mid.toString(), picks.get(2).getPickedUri());
        assertImported(picks.get(1).getSourceFile(), bytes(10, 8, Bitmap.CompressFormat.PNG), 10, 8);
        // Even the 900 x 700 image keeps its real resolution after import.
        assertEquals(new Resolution(900, 700), picks.get(0).getSourceFile().getResolution());
        // Each pick has its own order id.
        assertTrue(picks.get(0).getTempName().startsWith("IMG_") && !picks.get(0).getTempName().equals(picks.get(2).getTempName()));
    }

    @Test
    public void galleryOpensThePhotoPickerAndHandlesClipData() throws Exception {
        openPicker(R.id.multipleAction);
        click(activity, R.id.galleryPicker);
        ShadowActivity.IntentForResult started = nextStarted();
        // The gallery uses the system photo-picker action with an image type.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());
        answer(started, clip(image("g1.jpg", 40, 30, Bitmap.CompressFormat.JPEG), image("g2.jpg", 20, 30, Bitmap.CompressFormat.JPEG)));
        List<PickList> picks = awaitBatch();
        assertEquals(2, picks.size());
        // The second clip item, 20 x 30, stays in second place.
        assertEquals(new Resolution(20, 30), picks.get(1).getSourceFile().getResolution());
    }

    @Test
    public void cameraWithPermissionTakesAPhotoAndImportsIt() throws Exception {
        // Granting CAMERA up front skips the permission request, so the click goes straight to the
        // capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The host has a camera app.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "test.camera";
        camera.activityInfo.name = "test.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        openPicker(R.id.singleAction);
        // Cleared once more, right before the camera click, so the provider Uri is built for this
        // test's data folder.
        clearFileProviderRoots();
        click(activity, R.id.cameraPicker);
        // The capture intent starts only after asynchronous work, so the test waits until one is
        // queued.
        awaitAdvancing(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The camera app writes its photo to the FileProvider Uri it was given.
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        // The output Uri must use the app's FileProvider authority; the test then opens it for
        // writing, as a camera app would.
        assertEquals("com.dravodex.imgconverterpro.provider", output.getAuthority());
        byte[] photo = bytes(120, 90, Bitmap.CompressFormat.JPEG);
        try (OutputStream out = resolver.openOutputStream(output)) {
            out.write(photo);
        }
        // The camera returns no data intent, so the app must read the photo from the Uri it
        // passed.
        answer(started, null);
        awaitSingle();
        assertImported(single().getSourceFile().getValue(), photo, 120, 90);
    }

    @Test
    public void cameraWithoutACameraAppShowsTheToast() throws Exception {
        // With no resolver entry for the capture action, the click must show no_app_found and
        // start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openPicker(R.id.singleAction);
        click(activity, R.id.cameraPicker);
        awaitAdvancing(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.no_app_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void cameraWithoutPermissionAsksAndARefusalShowsTheToast() throws Exception {
        openPicker(R.id.singleAction);
        click(activity, R.id.cameraPicker);
        // Without a CAMERA grant the click requests exactly that permission, and a refusal shows
        // camera_permission_denied.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        answerPermissions(activity, false);
        assertEquals(activity.getString(R.string.camera_permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosOpensTheInAppPickerAndImportsItsResult() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        openPicker(R.id.multipleAction);
        click(activity, R.id.photosPicker);
        ShadowActivity.IntentForResult started = nextStarted();
        assertEquals(ImagePickerActivity.class.getName(), started.intent.getComponent().getClassName());
        // In batch mode the in-app picker's config extra enables multiple mode.
        assertTrue(((pickermodel.PickerConfig) started.intent.getParcelableExtra("ImagePickerConfig")).multipleMode);
        Uri first = image("p1.jpg", 33, 44, Bitmap.CompressFormat.JPEG);
        Uri second = image("p2.png", 12, 34, Bitmap.CompressFormat.PNG);
        ArrayList<ImageItem> images = new ArrayList<>(List.of(new ImageItem(first, "p1.jpg", 1, "Pictures"),
                new ImageItem(second, "p2.png", 1, "Pictures")));
        // The result carries the picked images as ImageItem entries under "ImagePickerImages", and
        // their order decides the batch order.
        answer(started, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
        List<PickList> picks = awaitBatch();
        assertEquals(first.toString(), picks.get(0).getPickedUri());
        assertImported(picks.get(1).getSourceFile(), bytes(12, 34, Bitmap.CompressFormat.PNG), 12, 34);
    }

    // ---- import rules ----

    @Test
    public void anUnreadablePickShowsLoadingThenIdleAndStays() throws Exception {
        PickerFragment picker = openPicker(R.id.singleAction);
        click(activity, R.id.filesPicker);
        // This Uri was never inserted by the test, so it cannot be opened and the import fails.
        answer(nextStarted(), new Intent().setData(Uri.parse("content://media/external/images/media/999999")));
        // The progress holder shows while the state is Loading and hides once it returns to Idle.
        awaitAdvancing(() -> picker.getPickerViewModel().getUiState().getValue() == UiState0.Loading.INSTANCE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.doneProgressHolder).getVisibility());
        awaitAdvancing(() -> picker.getPickerViewModel().getUiState().getValue() == UiState0.Idle.INSTANCE);
        assertEquals(View.GONE, activity.findViewById(R.id.doneProgressHolder).getVisibility());
        // After the failed import the picker stays current, and SingleViewModel's source path is
        // still empty.
        assertEquals(R.id.adFrame, destination());
        assertEquals("", single().getSourceFile().getValue().getPath());
    }
}
