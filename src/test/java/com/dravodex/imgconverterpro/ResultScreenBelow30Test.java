package com.dravodex.imgconverterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.convert2.ImageFolder;
import app.convert2.MediaStoreSource;
import app.media.MediaStoreSaver;
import app.media.MetadataReader;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.helper.model.result.ResultList;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Issue 10: the results screen below Android 11 (ui/result/below30/ResultFragment), reached by
 * Home's Results card after its storage permission, on files the app's own saver (MediaStoreSaver)
 * wrote where it writes them below Android 11: images in its Pictures folder, PDFs in its
 * Documents folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 29)
public class ResultScreenBelow30Test {
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        NativeGraphics.loadOnMainThread();
        // The folders outlive a test (the app resolves them once); each test starts with none.
        for (File dir : Arrays.asList(folder(true), folder(false))) {
            for (File file : dir.listFiles()) {
                file.delete();
            }
        }
        SingleDoneTest.TreeProvider.roots.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(SingleDoneTest.TreeProvider.class).create(info);
    }

    @Test
    public void resultsCardOpensTheConvertedFilesOrTheEmptyViewAndStartsUnfiltered() throws Exception {
        openResults();
        assertEquals(View.VISIBLE, view(R.id.emptyView).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.recyclerView).getVisibility());
        back();

        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        saveImage("blue.png", Bitmap.CompressFormat.PNG);
        savePdf("both.pdf");
        openResults();
        // Images in a three-column grid; the PDF is listed under the PDF radio.
        assertEquals(new TreeSet<>(Arrays.asList("blue.png", "red.jpg")), new TreeSet<>(shownNames()));
        assertEquals(3, all().size());
        assertEquals(3, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, view(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, view(R.id.resultProgress).getVisibility());
        assertEquals(activity.getString(R.string.sort_unknown), text(R.id.resultTitle));
        View cell = list().getLayoutManager().findViewByPosition(shownNames().indexOf("red.jpg"));
        assertEquals("red.jpg", ((TextView) cell.findViewById(R.id.resultGridTitle)).getText().toString());

        // Left with the PDFs shown, the screen starts again with no format and no selection.
        click(R.id.radioPdf);
        waitFor(() -> shownNames().equals(Arrays.asList("both.pdf")));
        back();
        openResults();
        assertTrue(((CompoundButton) view(R.id.radioImage)).isChecked());
        assertEquals(null, vm().format.getValue());
        assertEquals(2, shownNames().size());
        assertTrue(selection().isEmpty());
    }

    @Test
    public void radiosAndTheFormatMenuFilterTheGrid() throws Exception {
        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        saveImage("blue.png", Bitmap.CompressFormat.PNG);
        savePdf("both.pdf");
        openResults();

        click(R.id.radioPdf);
        waitFor(() -> shownNames().equals(Arrays.asList("both.pdf")));
        assertTrue(((CompoundButton) view(R.id.radioPdf)).isChecked());
        assertEquals(View.GONE, view(R.id.menuAction).getVisibility());
        click(R.id.radioImage);
        waitFor(() -> shownNames().size() == 2);
        assertEquals(View.VISIBLE, view(R.id.menuAction).getVisibility());

        pickFilter(R.string.result_filter_png);
        waitFor(() -> shownNames().equals(Arrays.asList("blue.png")));
        // The menu shows again with the chosen format checked.
        click(R.id.menuAction);
        assertEquals(activity.getString(R.string.result_filter_png), checkedFilter());
        pickFilter(R.string.result_filter_jpg);
        waitFor(() -> shownNames().equals(Arrays.asList("red.jpg")));
        pickFilter(R.string.result_filter_all);
        waitFor(() -> shownNames().size() == 2);
    }

    @Test
    public void checkboxesAndSelectAllSelectRows() throws Exception {
        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        saveImage("blue.png", Bitmap.CompressFormat.PNG);
        openResults();
        assertEquals(View.INVISIBLE, view(R.id.selectionActions).getVisibility());

        tick(0);
        assertEquals("1 " + activity.getString(R.string.selection_count_one), text(R.id.resultTitle));
        assertEquals(View.VISIBLE, view(R.id.selectionActions).getVisibility());
        assertEquals(View.GONE, view(R.id.menuAction).getVisibility());
        tick(1);
        assertEquals("2 " + activity.getString(R.string.selection_count_many), text(R.id.resultTitle));
        tick(0);
        assertEquals(Arrays.asList(shownNames().get(1)), names(selection()));

        click(R.id.actionSelectAll);
        waitFor(() -> selection().size() == 2 && checkBox(0).isChecked());
        click(R.id.actionSelectAll);
        waitFor(() -> selection().isEmpty() && !checkBox(1).isChecked());
        assertEquals(activity.getString(R.string.sort_unknown), text(R.id.resultTitle));
        assertEquals(View.INVISIBLE, view(R.id.selectionActions).getVisibility());
    }

    @Test
    public void tappingAThumbnailOpensTheFileInAViewer() throws Exception {
        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        savePdf("both.pdf");
        openResults();
        clearStarted();
        cell(0).findViewById(R.id.holderImg).performClick();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals(shown().get(0).getUri(), view.getData());

        // Back from the viewer, the grid still lists the files.
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(Arrays.asList("red.jpg"), shownNames());

        click(R.id.radioPdf);
        waitFor(() -> shownNames().equals(Arrays.asList("both.pdf")));
        cell(0).findViewById(R.id.holderImg).performClick();
        assertEquals("application/pdf", started().getType());
    }

    @Test
    public void shareSendsTheSelectedFilesAtOnce() throws Exception {
        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        saveImage("blue.png", Bitmap.CompressFormat.PNG);
        saveImage("green.webp", Bitmap.CompressFormat.WEBP);
        openResults();
        tick(0);
        tick(2);
        clearStarted();
        click(R.id.actionShare);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        List<ResultList> selected = selection();
        assertEquals(Arrays.asList(selected.get(0).getUri(), selected.get(1).getUri()),
                send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheSelectedFilesFromDiskAndTheGrid() throws Exception {
        File red = saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        File blue = saveImage("blue.png", Bitmap.CompressFormat.PNG);
        openResults();
        tick(shownNames().indexOf("red.jpg"));
        click(R.id.actionDelete);
        waitFor(() -> shownNames().equals(Arrays.asList("blue.png")));
        assertFalse(red.exists());
        assertTrue(blue.exists());
        assertEquals(Arrays.asList("blue.png"), names(all()));
        waitFor(() -> selection().isEmpty());
        assertEquals(1, list().getAdapter().getItemCount());
    }

    @Test
    public void saveCopiesTheSelectionIntoThePickedFolder() throws Exception {
        File red = saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        saveImage("blue.png", Bitmap.CompressFormat.PNG);
        File dir = Files.createTempDirectory("tree").resolve("exports").toFile();
        dir.mkdirs();
        SingleDoneTest.TreeProvider.roots.put(dir.getName(), dir);
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, dir.getName());
        openResults();
        tick(shownNames().indexOf("red.jpg"));
        click(R.id.actionSave);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        waitFor(() -> new File(dir, "red.jpg").length() == red.length());
        assertTrue(Arrays.equals(Files.readAllBytes(red.toPath()), Files.readAllBytes(new File(dir, "red.jpg").toPath())));
        assertEquals(1, dir.list().length);
        // The folder is remembered; the copy showed the (dimmed) progress overlay, then the
        // selection cleared.
        waitFor(() -> vm().sharedRepository.store.getState().getValue().size() == 1);
        assertEquals(tree.toString(), vm().sharedRepository.store.getState().getValue().get(0).getUriPath());
        waitFor(() -> selection().isEmpty() && view(R.id.resultProgress).getVisibility() == View.GONE);
        assertEquals(150, view(R.id.resultProgress).getBackground().getAlpha());
    }

    @Test
    public void folderIconTellsWhereTheOutputsAreSaved() throws Exception {
        openResults();
        click(R.id.folderAction);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.saved_files_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.scrollDialogTitle)).getText().toString());
    }

    @Test
    public void closeAndBackClearTheSelectionThenLeave() throws Exception {
        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        openResults();
        tick(0);
        click(R.id.closeImg);
        waitFor(() -> selection().isEmpty());
        assertEquals(R.id.resultFragment, nav().getCurrentDestination().getId());
        click(R.id.closeImg);
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());

        openResults();
        tick(0);
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> selection().isEmpty());
        assertEquals(R.id.resultFragment, nav().getCurrentDestination().getId());
        back();
    }

    // ---- the app's start and its results screen ----

    /** Home's Results card, its storage permission granted as asked, then the grid loaded. */
    private void openResults() throws Exception {
        if (activity == null) {
            controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            activity = controller.get();
            idle();
        }
        click(R.id.resultAction);
        if (nav().getCurrentDestination().getId() == R.id.homeFragment) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            Intent answer = new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
            ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                    ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                    ReflectionHelpers.ClassParameter.from(Intent.class, answer));
            idle();
        }
        assertEquals(R.id.resultFragment, nav().getCurrentDestination().getId());
        int saved = folder(true).list().length + folder(false).list().length;
        waitFor(() -> all().size() == saved && list().getAdapter() != null
                && list().getAdapter().getItemCount() == shownNames().size());
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
    }

    private ResultViewModel vm() {
        return new ViewModelProvider(activity).get(ResultViewModel.class);
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_container);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private View cell(int position) {
        return list().getLayoutManager().findViewByPosition(position);
    }

    private CompoundButton checkBox(int position) {
        return cell(position).findViewById(R.id.checkBox);
    }

    /** All the converted files the screen found, those the radios and the menu let through, and the selection. */
    @SuppressWarnings("unchecked")
    private List<ResultList> all() {
        return (List<ResultList>) vm().selectionState.getValue();
    }

    @SuppressWarnings("unchecked")
    private List<ResultList> shown() {
        return (List<ResultList>) vm().selectedItems.getValue();
    }

    @SuppressWarnings("unchecked")
    private List<ResultList> selection() {
        return (List<ResultList>) vm().pending.getValue();
    }

    private List<String> shownNames() {
        return names(shown());
    }

    private static List<String> names(List<ResultList> files) {
        List<String> names = new ArrayList<>();
        for (ResultList file : files) {
            names.add(file.getName());
        }
        return names;
    }

    /** Ticks the checkbox of the shown cell at position, then waits for the title to follow. */
    private void tick(int position) {
        ResultList file = shown().get(position);
        boolean selected = selection().contains(file);
        checkBox(position).performClick();
        waitFor(() -> selection().contains(file) != selected);
        int count = selection().size();
        waitFor(() -> text(R.id.resultTitle).startsWith(count + " ")
                || count == 0 && text(R.id.resultTitle).equals(activity.getString(R.string.sort_unknown)));
    }

    /** The format menu's popup: the item with that title. */
    private void pickFilter(int title) {
        click(R.id.menuAction);
        ListView items = popupList();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(activity.getString(title))) {
                items.performItemClick(items.getChildAt(i), i, items.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + activity.getString(title));
    }

    private String checkedFilter() {
        ListView items = popupList();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            android.view.MenuItem item = (android.view.MenuItem) items.getAdapter().getItem(i);
            if (item.isChecked()) {
                return item.getTitle().toString();
            }
        }
        return null;
    }

    private static ListView popupList() {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<View> views = new ArrayList<>(Arrays.asList(content));
        while (!(views.get(0) instanceof ListView)) {
            View first = views.remove(0);
            if (first instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) first).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) first).getChildAt(i));
                }
            }
        }
        return (ListView) views.get(0);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private void clearStarted() {
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
            // earlier requests, already answered
        }
    }

    private Intent started() {
        idle();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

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
        assertTrue("timed out", done.getAsBoolean());
    }

    // ---- the files, saved by the app's saver as a conversion does below Android 11 ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's Pictures (images) or Documents (PDFs) folder, as its saver resolves it. */
    private static File folder(boolean images) throws Exception {
        ImageFolder folder = new ImageFolder(app(), new MetadataReader(app()));
        return (File) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> images ? folder.getPicturesDir(continuation) : folder.getDocumentsDir(continuation));
    }

    private static MediaStoreSaver saver() {
        MetadataReader reader = new MetadataReader(app());
        return new MediaStoreSaver(reader, new MediaStoreSource(app()), new ImageFolder(app(), reader));
    }

    private File saveImage(String name, Bitmap.CompressFormat format) throws Exception {
        File source = new File(app().getCacheDir(), "converted-" + name);
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(name.length() * 20, 120, 200));
        try (FileOutputStream out = new FileOutputStream(source)) {
            image.compress(format, 90, out);
        }
        String extension = name.substring(name.lastIndexOf('.') + 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> saver().saveImage(source.getPath(), name, extension, continuation));
        return new File(folder(true), name);
    }

    private void savePdf(String name) throws Exception {
        File source = new File(app().getCacheDir(), "converted-" + name);
        try (FileOutputStream out = new FileOutputStream(source)) {
            Document document = new Document();
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph(name));
            document.close();
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> saver().savePdf(source.getPath(), name, continuation));
    }

    private static final String AUTHORITY = "test.documents";
}
