/*
 * Runs the results grid on API 29 through the real app start. MainActivity is launched once per
 * test, Home's Results card is clicked, the storage permission request is answered, and the grid's
 * view model is read to compare what was found, what is shown and what is selected. Files are
 * written only through MediaStoreSaver into the folders ImageFolder resolves, so setUp empties
 * those folders first. The Advancing helpers are used wherever the screen reacts later than the
 * click. openResults always ends by waiting for the view model to go idle, so every test starts
 * driving a settled screen.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.convert2.ImageFolder;
import app.convert2.MediaStoreSource;
import app.media.MediaStoreSaver;
import app.media.MetadataReader;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.helper.model.result.ResultList;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The results screen below Android 11 (ui/result/below30/ResultFragment), reached by
 * Home's Results card after its storage permission, on files the app's own saver (MediaStoreSaver)
 * wrote where it writes them below Android 11: images in its Pictures folder, PDFs in its
 * Documents folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 29)
public class ResultScreenBelow30Test {
    /**
     * The activity is built on the first openResults call and then kept, so later calls navigate
     * back to the results screen in the same activity. The controller is kept so lifecycle steps
     * can be driven.
     */
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        NativeGraphics.loadOnMainThread();
        // The folders outlive a test (the app resolves them once); each test starts with none.
        for (File dir : Arrays.asList(folder(true), folder(false))) {
            // Each test starts with empty folders, so the count that openResults expects equals
            // the files that test saved.
            for (File file : dir.listFiles()) {
                file.delete();
            }
        }
        // This is registered before any test hands the screen a tree Uri.
        registerTreeProvider();
    }

    @Test
    public void resultsCardOpensTheConvertedFilesOrTheEmptyViewAndStartsUnfiltered() throws Exception {
        openResults();
        // With no files the empty view shows, and the grid is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, view(R.id.emptyView).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.recyclerView).getVisibility());
        // The test returns home before saving, so reopening loads the new files.
        backHome(activity);

        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        saveImage("blue.png", Bitmap.CompressFormat.PNG);
        savePdf("both.pdf");
        openResults();
        // Images in a three-column grid; the PDF is listed under the PDF radio.
        assertEquals(new TreeSet<>(Arrays.asList("blue.png", "red.jpg")), new TreeSet<>(shownNames()));
        // all() includes the PDF while only the two images are shown, so the found count is 3.
        assertEquals(3, all().size());
        assertEquals(3, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, view(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, view(R.id.resultProgress).getVisibility());
        // With nothing selected, the title is the sort_unknown string.
        assertEquals(activity.getString(R.string.sort_unknown), text(activity, R.id.resultTitle));
        // Cells are looked up by name because the test makes no claim about order.
        View cell = list().getLayoutManager().findViewByPosition(shownNames().indexOf("red.jpg"));
        assertEquals("red.jpg", ((TextView) cell.findViewById(R.id.resultGridTitle)).getText().toString());

        // Left with the PDFs shown, the screen starts again with no format and no selection.
        clickAdvancing(activity, R.id.radioPdf);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("both.pdf")));
        backHome(activity);
        openResults();
        assertTrue(((CompoundButton) view(R.id.radioImage)).isChecked());
        // A null format means no format filter is applied.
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

        clickAdvancing(activity, R.id.radioPdf);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("both.pdf")));
        assertTrue(((CompoundButton) view(R.id.radioPdf)).isChecked());
        // The format menu is hidden while PDFs are shown and returns with the image radio.
        assertEquals(View.GONE, view(R.id.menuAction).getVisibility());
        clickAdvancing(activity, R.id.radioImage);
        awaitAdvancing(() -> shownNames().size() == 2);
        assertEquals(View.VISIBLE, view(R.id.menuAction).getVisibility());

        pickFilter(activity, R.string.result_filter_png);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("blue.png")));
        // The menu shows again with the chosen format checked.
        clickAdvancing(activity, R.id.menuAction);
        assertEquals(activity.getString(R.string.result_filter_png), checkedFilter());
        pickFilter(activity, R.string.result_filter_jpg);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("red.jpg")));
        pickFilter(activity, R.string.result_filter_all);
        awaitAdvancing(() -> shownNames().size() == 2);
    }

    @Test
    public void checkboxesAndSelectAllSelectRows() throws Exception {
        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        saveImage("blue.png", Bitmap.CompressFormat.PNG);
        openResults();
        // The selection actions stay INVISIBLE until something is ticked.
        assertEquals(View.INVISIBLE, view(R.id.selectionActions).getVisibility());

        tick(0);
        // One selected file gives "1 " plus the singular label, and the format menu hides while
        // files are selected.
        assertEquals("1 " + activity.getString(R.string.selection_count_one), text(activity, R.id.resultTitle));
        assertEquals(View.VISIBLE, view(R.id.selectionActions).getVisibility());
        assertEquals(View.GONE, view(R.id.menuAction).getVisibility());
        tick(1);
        assertEquals("2 " + activity.getString(R.string.selection_count_many), text(activity, R.id.resultTitle));
        // Ticking position 0 again unticks it, leaving only the second shown file selected.
        tick(0);
        assertEquals(Arrays.asList(shownNames().get(1)), names(selection()));

        // Select all toggles. The first click selects both files and ticks the boxes, and the
        // second clears the selection and restores the plain title.
        clickAdvancing(activity, R.id.actionSelectAll);
        awaitAdvancing(() -> selection().size() == 2 && checkBox(0).isChecked());
        clickAdvancing(activity, R.id.actionSelectAll);
        awaitAdvancing(() -> selection().isEmpty() && !checkBox(1).isChecked());
        assertEquals(activity.getString(R.string.sort_unknown), text(activity, R.id.resultTitle));
        assertEquals(View.INVISIBLE, view(R.id.selectionActions).getVisibility());
    }

    @Test
    public void tappingAThumbnailOpensTheFileInAViewer() throws Exception {
        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        savePdf("both.pdf");
        openResults();
        // This clears what was started before, so the next started intent read is the one this tap
        // starts.
        clearStarted();
        cell(0).findViewById(R.id.holderImg).performClick();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        // The viewer gets the shown file's own Uri with a generic image type.
        assertEquals(shown().get(0).getUri(), view.getData());

        // Back from the viewer, the grid still lists the files.
        controller.pause().stop().restart().start().resume();
        awaitModelIdle(vm());
        // Only red.jpg is shown, because the PDF stays behind the image radio.
        assertEquals(Arrays.asList("red.jpg"), shownNames());

        clickAdvancing(activity, R.id.radioPdf);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("both.pdf")));
        cell(0).findViewById(R.id.holderImg).performClick();
        assertEquals("application/pdf", started().getType());
    }

    @Test
    public void shareSendsTheSelectedFilesAtOnce() throws Exception {
        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        saveImage("blue.png", Bitmap.CompressFormat.PNG);
        saveImage("green.webp", Bitmap.CompressFormat.WEBP);
        openResults();
        // Positions 0 and 2 are ticked. The shared Uris must follow the selection's order, not the
        // grid's.
        tick(0);
        tick(2);
        clearStarted();
        clickAdvancing(activity, R.id.actionShare);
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
        // The cell is found by name, so the check below knows which file went.
        tick(shownNames().indexOf("red.jpg"));
        clickAdvancing(activity, R.id.actionDelete);
        awaitAdvancing(() -> shownNames().equals(Arrays.asList("blue.png")));
        assertFalse(red.exists());
        assertTrue(blue.exists());
        // The deleted file must also leave the found list, not just the shown grid.
        assertEquals(Arrays.asList("blue.png"), names(all()));
        awaitAdvancing(() -> selection().isEmpty());
        assertEquals(1, list().getAdapter().getItemCount());
    }

    @Test
    public void saveCopiesTheSelectionIntoThePickedFolder() throws Exception {
        File red = saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        saveImage("blue.png", Bitmap.CompressFormat.PNG);
        File dir = tree("exports");
        Uri tree = treeUri(dir);
        openResults();
        tick(shownNames().indexOf("red.jpg"));
        clickAdvancing(activity, R.id.actionSave);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker is answered with a tree Uri and read and write grant flags.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        // The test waits until the copy's length matches the source, then compares bytes. The
        // single file in the folder shows that only the ticked file was copied.
        awaitAdvancing(() -> new File(dir, "red.jpg").length() == red.length());
        assertTrue(Arrays.equals(Files.readAllBytes(red.toPath()), Files.readAllBytes(new File(dir, "red.jpg").toPath())));
        assertEquals(1, dir.list().length);
        // The folder is remembered; the copy showed the (dimmed) progress overlay, then the
        // selection cleared.
        awaitAdvancing(() -> vm().sharedRepository.store.getState().getValue().size() == 1);
        assertEquals(tree.toString(), vm().sharedRepository.store.getState().getValue().get(0).getUriPath());
        awaitAdvancing(() -> selection().isEmpty() && view(R.id.resultProgress).getVisibility() == View.GONE);
        // The overlay's background alpha of 150 out of 255 is the dimming.
        assertEquals(150, view(R.id.resultProgress).getBackground().getAlpha());
    }

    @Test
    public void folderIconTellsWhereTheOutputsAreSaved() throws Exception {
        openResults();
        clickAdvancing(activity, R.id.folderAction);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.saved_files_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.scrollDialogTitle)).getText().toString());
    }

    @Test
    public void closeAndBackClearTheSelectionThenLeave() throws Exception {
        saveImage("red.jpg", Bitmap.CompressFormat.JPEG);
        openResults();
        tick(0);
        // With a selection, closeImg only clears it and the screen stays. A second tap leaves for
        // home.
        clickAdvancing(activity, R.id.closeImg);
        awaitAdvancing(() -> selection().isEmpty());
        assertEquals(R.id.resultFragment, nav(activity).getCurrentDestination().getId());
        clickAdvancing(activity, R.id.closeImg);
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());

        openResults();
        tick(0);
        // Back behaves like close: with a selection it only clears it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitAdvancing(() -> selection().isEmpty());
        assertEquals(R.id.resultFragment, nav(activity).getCurrentDestination().getId());
        backHome(activity);
    }

    // ---- the app's start and its results screen ----

    /** Home's Results card, its storage permission granted as asked, then the grid loaded. */
    private void openResults() throws Exception {
        // The activity is null only on the first call in each test, since JUnit makes a fresh test
        // instance per test.
        if (activity == null) {
            controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            activity = controller.get();
            idleAdvancing();
        }
        clickAdvancing(activity, R.id.resultAction);
        // Still being on home after the click means the card is waiting on the permission. The
        // request must include READ_EXTERNAL_STORAGE, and granting it lets navigation go on.
        if (nav(activity).getCurrentDestination().getId() == R.id.homeFragment) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
            answerPermissions(activity, true);
            idleAdvancing();
        }
        assertEquals(R.id.resultFragment, nav(activity).getCurrentDestination().getId());
        // The expected count is taken from the folders. For example, red.jpg, blue.png and
        // both.pdf give 2 + 1 = 3. The wait also needs the adapter to hold exactly the shown
        // entries.
        int saved = folder(true).list().length + folder(false).list().length;
        awaitAdvancing(() -> all().size() == saved && list().getAdapter() != null
                && list().getAdapter().getItemCount() == shownNames().size());
        // Each start's filter reset runs on IO; the screen is driven once it has ended.
        awaitModelIdle(vm());
    }

    private ResultViewModel vm() {
        // This is the activity-scoped ResultViewModel. The assertions rely on the screen using
        // this same instance.
        return new ViewModelProvider(activity).get(ResultViewModel.class);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private View cell(int position) {
        // Returns null for a position that has no laid-out view. The small test grids fit on
        // screen.
        return list().getLayoutManager().findViewByPosition(position);
    }

    private CompoundButton checkBox(int position) {
        return cell(position).findViewById(R.id.checkBox);
    }

    /** All the converted files the screen found, those the radios and the menu let through, and the selection. */
    @SuppressWarnings("unchecked")
    private List<ResultList> all() {
        // The LiveData values are cast unchecked to ResultList lists.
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

    /**
     * The names keep the list's order, so comparisons with ordered lists stay meaningful.
     */
    private static List<String> names(List<ResultList> files) {
        List<String> names = new ArrayList<>();
        for (ResultList file : files) {
            names.add(file.getName());
        }
        return names;
    }

    /** Ticks the checkbox of the shown cell at position, then waits for the title to follow. */
    private void tick(int position) {
        // The file and whether it was selected are recorded before the click, so the wait can
        // detect the change in either direction.
        ResultList file = shown().get(position);
        boolean selected = selection().contains(file);
        checkBox(position).performClick();
        // Waits for membership to flip: selected becomes unselected, or unselected becomes
        // selected.
        awaitAdvancing(() -> selection().contains(file) != selected);
        int count = selection().size();
        // The title must follow the new count. For example, 2 selected means the title starts with
        // "2 ", and 0 selected means the sort_unknown title.
        awaitAdvancing(() -> text(activity, R.id.resultTitle).startsWith(count + " ")
                || count == 0 && text(activity, R.id.resultTitle).equals(activity.getString(R.string.sort_unknown)));
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    // ---- the files, saved by the app's saver as a conversion does below Android 11 ----

    /** The app's Pictures (images) or Documents (PDFs) folder, as its saver resolves it. */
    private static File folder(boolean images) throws Exception {
        // The folder is resolved through ImageFolder's suspend getters, the same way the saver
        // finds it.
        ImageFolder folder = new ImageFolder(app(), new MetadataReader(app()));
        return (File) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> images ? folder.getPicturesDir(continuation) : folder.getDocumentsDir(continuation));
    }

    private static MediaStoreSaver saver() {
        MetadataReader reader = new MetadataReader(app());
        // A fresh saver is built on each call from the same parts the app uses.
        return new MediaStoreSaver(reader, new MediaStoreSource(app()), new ImageFolder(app(), reader));
    }

    private File saveImage(String name, Bitmap.CompressFormat format) throws Exception {
        File source = new File(app().getCacheDir(), "converted-" + name);
        // The red channel comes from the name length times 20: "red.jpg" gives 140, "blue.png" 160
        // and "green.webp" 200. The quality is 90.
        write(source, encode(solid(64, 48, Color.rgb(name.length() * 20, 120, 200)), format, 90));
        // The extension is the text after the last dot, for example "webp" for "green.webp".
        String extension = name.substring(name.lastIndexOf('.') + 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> saver().saveImage(source.getPath(), name, extension, continuation));
        // The return is where the saver is expected to have written the image. The delete test
        // checks its existence through this path.
        return new File(folder(true), name);
    }

    private void savePdf(String name) throws Exception {
        File source = new File(app().getCacheDir(), "converted-" + name);
        // The PDF bytes are written to a cache source first, then stored by the saver into the
        // Documents folder.
        write(source, pdf(name));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> saver().savePdf(source.getPath(), name, continuation));
    }
}
