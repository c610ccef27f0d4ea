/*
 * Drives the batch screen end to end under Robolectric. Each test starts with importTwoImages,
 * which stores the activity, its MultipleViewModel and the NavController in fields. The test then
 * clicks real views and waits on destinations and view-model values instead of fixed delays. The
 * helpers at the bottom read that shared state, so importTwoImages must run before any of them.
 * Expected sizes and paths come from vm.progress, so the assertions follow whatever the conversion
 * produced, while resolutions are fixed by the two picked images.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.cropper.CropImageActivity;
import com.dravodex.imgconverterpro.helper.model.multiple.PickList;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList;
import com.dravodex.imgconverterpro.ui.dialog.RenameDialog;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The batch screen's compare, view and rename jobs, the batch edit list and the PDF mode
 * labels, each from the app's start on two picked images (64 x 48 red, 32 x 24 blue).
 */
@RunWith(RobolectricTestRunner.class)
public class BatchExtraTest {
    /**
     * Runs before every test so native image decoding is ready on the main thread before the
     * activity converts anything.
     */
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    /**
     * Assigned by importTwoImages at the start of each test; every helper below dereferences them,
     * so they are null until that call.
     */
    private MainActivity activity;
    private MultipleViewModel vm;
    private NavController nav;

    @Test
    public void compareListsEachImageBesideItsOutput() throws Exception {
        importTwoImages();
        click(R.id.actionCompare);
        // Waits until the compare destination is current and both rows are bound, so
        // findViewHolderForAdapterPosition below does not return null.
        RecyclerView list = list(R.id.compareFragment, 2);
        // Once the rows are shown, the list's progress overlay must already be gone.
        assertEquals(View.GONE, activity.findViewById(R.id.listProgress).getVisibility());
        for (int i = 0; i < 2; i++) {
            TaskList task = vm.progress.getValue().get(i);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Conversion keeps each image's pixel size, so the original and the result show the
            // same resolution: 64 x 48 for the first pick and 32 x 24 for the second.
            String resolution = i == 0 ? "64X48 px" : "32X24 px";
            // Sizes are read from the task's own files, so each row must show exactly the
            // formatted size strings that the view model holds.
            assertEquals(task.getSourceFile().getSize(), text(row, R.id.originalSize));
            assertEquals(resolution, text(row, R.id.originalResolution));
            assertEquals(task.getCompressFile().getSize(), text(row, R.id.resultSize));
            assertEquals(resolution, text(row, R.id.resultResolution));
        }
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Tapping the second row's output thumbnail must open full screen on the converted file's
        // path; the first row's original thumbnail must open the source path.
        second.findViewById(R.id.compressHolderImageview).performClick();
        assertFullScreen(vm.progress.getValue().get(1).getCompressFile().getPath());
        nav.navigateUp();
        // After navigating up, the row is fetched again through list(), which waits for the
        // compare screen to be current and bound once more before clicking.
        list(R.id.compareFragment, 2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.originalView).performClick();
        assertFullScreen(vm.progress.getValue().get(0).getSourceFile().getPath());
    }

    @Test
    public void viewShowsEachSideInAGrid() throws Exception {
        importTwoImages();
        // Runs the same checks for the source grid (true) and then for the output grid (false).
        for (boolean source : new boolean[] {true, false}) {
            click(source ? R.id.sourceGrid : R.id.compressedGrid);
            RecyclerView grid = list(R.id.viewFragment, 2);
            // The grid button must pass isSourceList in the back stack entry's arguments, the key
            // ViewFragmentArgs reads.
            assertEquals(source, nav.getCurrentBackStackEntry().getArguments().getBoolean("isSourceList"));
            for (int i = 0; i < 2; i++) {
                TaskList task = vm.progress.getValue().get(i);
                View item = grid.findViewHolderForAdapterPosition(i).itemView;
                // The size comes from whichever side the grid shows; the resolution is the same on
                // both sides.
                assertEquals((source ? task.getSourceFile() : task.getCompressFile()).getSize(), text(item, R.id.sizeTextView));
                assertEquals(i == 0 ? "64X48 px" : "32X24 px", text(item, R.id.resolutionTextView));
            }
            grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.holderImageView).performClick();
            TaskList second = vm.progress.getValue().get(1);
            assertFullScreen((source ? second.getSourceFile() : second.getCompressFile()).getPath());
            nav.navigateUp();
            // Close must bring the grid back to the batch screen, or the next loop pass could not
            // click the other grid button.
            await(() -> nav.getCurrentDestination().getId() == R.id.viewFragment);
            click(R.id.actionClose);
            await(() -> nav.getCurrentDestination().getId() == R.id.multipleFragment);
        }
    }

    @Test
    public void renameNamesTheNextOutputs() throws Exception {
        importTwoImages();
        View dialog = openRename();
        RadioButton custom = dialog.findViewById(R.id.radioCustom);
        EditText name = dialog.findViewById(R.id.txt_Rename);
        // Custom shows the name field and Original hides it; each radio must also become checked
        // when clicked.
        custom.performClick();
        assertTrue(custom.isChecked());
        assertEquals(View.VISIBLE, name.getVisibility());
        dialog.findViewById(R.id.radioOriginal).performClick();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioOriginal)).isChecked());
        assertEquals(View.GONE, name.getVisibility());
        dialog.findViewById(R.id.radioAutoGenerated).performClick();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioAutoGenerated)).isChecked());
        // Cancel must close the dialog and return to the batch screen.
        dialog.findViewById(R.id.btn_cancel).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.multipleFragment);

        dialog = openRename();
        dialog.findViewById(R.id.radioCustom).performClick();
        ((EditText) dialog.findViewById(R.id.txt_Rename)).setText(" holiday ");
        // The first output path before OK lets convertAndSave tell the new conversion apart from
        // the outputs that already exist.
        String before = vm.progress.getValue().get(0).getCompressFile().getPath();
        assertEquals(List.of("holiday(1).jpg", "holiday(2).jpg"), convertAndSave(dialog, before));

        // Back on the batch screen, the dialog opens on the mode and name that are set.
        nav.navigateUp();
        // A third opening must show the custom mode and the trimmed name that were stored.
        dialog = openRename();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioCustom)).isChecked());
        assertEquals("holiday", ((EditText) dialog.findViewById(R.id.txt_Rename)).getText().toString());

        // Original: each picked name with the format's extension in place of its own.
        dialog.findViewById(R.id.radioOriginal).performClick();
        // The query sorts by display name and the holiday files from the earlier save are still
        // stored, so four names come back: a.jpg and b.jpg from the picked names, then the two
        // custom ones.
        assertEquals(List.of("a.jpg", "b.jpg", "holiday(1).jpg", "holiday(2).jpg"),
                convertAndSave(dialog, vm.progress.getValue().get(0).getCompressFile().getPath()));
    }

    /** OK in the rename dialog, then Done and Save once the outputs are new; the saved names. */
    private List<String> convertAndSave(View dialog, String before) throws Exception {
        dialog.findViewById(R.id.btn_okay).performClick();
        // All three conditions are needed: the old outputs already number two, so only a changed
        // first output path shows that the new conversion has finished.
        await(() -> nav.getCurrentDestination().getId() == R.id.multipleFragment && vm.getOutputFiles().getValue().size() == 2
                && !vm.progress.getValue().get(0).getCompressFile().getPath().equals(before));
        click(R.id.doneImg);
        await(() -> nav.getCurrentDestination().getId() == R.id.multipleDoneFragment);
        click(R.id.save);
        // Resetting after the toast appears makes a later call wait for a fresh "File saved"
        // instead of matching this one.
        await(() -> "File saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
        List<String> names = new ArrayList<>();
        // Counts only rows under the app's Pictures subfolder, ordered by display name, so the
        // list is sorted and includes files saved by earlier calls in the same test.
        try (Cursor saved = activity.getContentResolver().query(MediaStore.Images.Media.getContentUri("external_primary"),
                new String[] {MediaStore.Images.Media.DISPLAY_NAME}, MediaStore.Images.Media.RELATIVE_PATH + " LIKE 'Pictures/Sample Picture Tool%'",
                null, MediaStore.Images.Media.DISPLAY_NAME)) {
            while (saved.moveToNext()) {
                names.add(saved.getString(0));
            }
        }
        return names;
    }

    @Test
    public void anInvalidCustomNameIsRefused() throws Exception {
        importTwoImages();
        View dialog = openRename();
        dialog.findViewById(R.id.radioCustom).performClick();
        ((EditText) dialog.findViewById(R.id.txt_Rename)).setText("a/b");
        dialog.findViewById(R.id.btn_okay).performClick();
        idle();
        assertEquals("Enter a valid file name", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.renameDialog, nav.getCurrentDestination().getId());
        assertEquals("", vm.getFileNameFlow().getValue());
    }

    @Test
    public void batchEditCropsRemovesReordersAndHandsTheListOn() throws Exception {
        importTwoImages();
        // The picked list before any editing; later checks compare against it, first for no change
        // and then for the new order.
        List<PickList> picked = vm.done.getValue();
        // The touch helper reads its two dimensions by number.
        assertTrue(activity.getResources().getResourceName(2131165318).endsWith("dimen/item_touch_helper_swipe_escape_velocity"));
        assertTrue(activity.getResources().getResourceName(2131165317).endsWith("dimen/item_touch_helper_swipe_escape_max_velocity"));

        // Close leaves the batch as it was.
        RecyclerView list = openEdit(2);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pickRemove).performClick();
        // Waiting for one row confirms that the removal reached the editor's list before Close is
        // pressed.
        list(R.id.batchEditFragment, 1);
        click(R.id.actionClose);
        await(() -> nav.getCurrentDestination().getId() == R.id.multipleFragment);
        assertEquals(picked, vm.done.getValue());

        list = openEdit(2);
        // Tapping a pick's image opens full screen on its source path; the list is fetched again
        // after navigating up.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pickImage).performClick();
        assertFullScreen(picked.get(0).getSourceFile().getPath());
        nav.navigateUp();
        list = list(R.id.batchEditFragment, 2);

        // Long press on the first row, then drag it below the second.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Every event of the gesture shares this down time, as MotionEvent requires for one
        // gesture.
        long down = SystemClock.uptimeMillis();
        float x = row.getWidth() / 2f, y = row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper past the long-press timeout, plus 50 ms, lets the touch helper
        // start the drag before any move arrives.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Eight moves of a quarter row height each carry the finger down two rows in steps, idling
        // after each so the helper can swap items; the up event lands at the same two-row offset.
        for (int step = 1; step <= 8; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + step * row.getHeight() / 4f, 0));
            idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 2 * row.getHeight(), 0));
        idle();
        // A copy of list for the lambdas below, because Java lambdas need an effectively final
        // variable.
        RecyclerView dragged = list;
        // The drag succeeded when the blue image, picked second, sits at position 0.
        await(() -> pick(dragged, 0).equals(picked.get(1)));

        // Crop the (now second) red image: a quarter turn makes it 48 x 64.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pickCrop).performClick();
        // The crop button starts CropImageActivity for a result; the test builds that activity
        // itself with startCropper and feeds the result back.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = startCropper(crop);
        com.canhub.cropper.CropImageView view = cropper.findViewById(R.id.cropImageView);
        // Waits until the 64-pixel-wide red image has loaded into the crop view before rotating.
        await(() -> view.getWholeImageRect() != null && view.getWholeImageRect().width() == 64);
        cropper.findViewById(R.id.btn_rotate_right).performClick();
        cropper.findViewById(R.id.btn_save).performClick();
        await(cropper::isFinishing);
        // Delivers the cropper's own result intent to the host as RESULT_OK, as the system would.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // The wait ends when position 1 no longer holds the original red file's path, which shows
        // the crop produced a new source file.
        await(() -> !pick(dragged, 1).getSourceFile().getPath().equals(picked.get(0).getSourceFile().getPath()));
        PickList cropped = pick(list, 1);
        // Decoding the file checks the pixels stored on disk, not just a stored resolution value.
        assertEquals(48, BitmapFactory.decodeFile(cropped.getSourceFile().getPath()).getWidth());

        // Remove the blue one, then Done: the batch converts the one cropped image.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pickRemove).performClick();
        list(R.id.batchEditFragment, 1);
        click(R.id.doneImg);
        // Done returns to the batch screen and converts the edited list again, so the wait also
        // needs exactly one task.
        await(() -> nav.getCurrentDestination().getId() == R.id.multipleFragment && vm.progress.getValue().size() == 1);
        assertEquals(List.of(cropped), vm.done.getValue());
        assertEquals(cropped.getSourceFile().getPath(), vm.progress.getValue().get(0).getSourceFile().getPath());
        // The output keeps the cropped image's resolution, not the original 64 x 48.
        assertEquals(cropped.getSourceFile().getResolution(), vm.progress.getValue().get(0).getCompressFile().getResolution());

        // Removing the last image goes back to the batch screen.
        list = openEdit(1);
        // Removing the only image leaves the editor empty, and the app must return to the batch
        // screen without Done being pressed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pickRemove).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.multipleFragment);
    }

    @Test
    public void pdfModeRadiosSayWhatTheyDo() throws Exception {
        importTwoImages();
        RadioButton each = activity.findViewById(R.id.multiplyPDF);
        RadioButton merged = activity.findViewById(R.id.singlePDF);
        // The chosen mode applies at the next conversion, which the PDF format radio starts.
        assertEquals("One PDF per image", each.getText().toString());
        // Per-image mode with two images gives two outputs; the second output must be a PDF.
        each.performClick();
        click(R.id.radioPdf);
        await(() -> vm.getOutputFiles().getValue().size() == 2 && vm.getOutputFiles().getValue().get(1).isPdf());
        assertEquals("One PDF", merged.getText().toString());
        // Merged mode must give a single PDF output built from both images.
        merged.performClick();
        click(R.id.radioPdf);
        await(() -> vm.getOutputFiles().getValue().size() == 1 && vm.getOutputFiles().getValue().get(0).isPdf());
    }

    /**
     * Opens the rename dialog and returns its root view once the dialog fragment has created one.
     */
    private View openRename() throws Exception {
        click(R.id.actionRename);
        await(() -> nav.getCurrentDestination().getId() == R.id.renameDialog);
        // The dialog is a child of the nav host fragment, so it is searched in the host's child
        // fragment manager rather than the activity's.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        await(() -> dialogView(host) != null);
        // The dialog's collectors set its radios and name once it has started.
        idle();
        return dialogView(host);
    }

    /**
     * Returns the first RenameDialog child that has a view, or null while none has one; openRename
     * polls until it is non-null.
     */
    private static View dialogView(Fragment host) {
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof RenameDialog && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * Waits for the view to exist before clicking, because destinations and dialogs attach
     * asynchronously.
     */
    private void click(int id) throws Exception {
        await(() -> activity.findViewById(id) != null);
        activity.findViewById(id).performClick();
    }

    private RecyclerView openEdit(int count) throws Exception {
        click(R.id.cropAction);
        return list(R.id.batchEditFragment, count);
    }

    /**
     * Reads the adapter's backing items directly, because the test needs the model object, not
     * what the row shows; the cast fails if the adapter is not app.result.TaskListAdapter.
     */
    private static PickList pick(RecyclerView list, int position) {
        return (PickList) ((app.result.TaskListAdapter) list.getAdapter()).items.get(position);
    }

    /**
     * Every screen here uses the same rvList id, so the destination check is what tells them
     * apart; a bound holder at count - 1 means the last row is laid out.
     */
    private RecyclerView list(int destination, int count) throws Exception {
        await(() -> nav.getCurrentDestination().getId() == destination && activity.findViewById(R.id.rvList) != null
                && ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount() == count
                && ((RecyclerView) activity.findViewById(R.id.rvList)).findViewHolderForAdapterPosition(count - 1) != null);
        return activity.findViewById(R.id.rvList);
    }

    /**
     * Reads "path" from the current back stack entry, the key that PathDirection writes and
     * FullScreenViewModel reads.
     */
    private void assertFullScreen(String path) throws Exception {
        await(() -> nav.getCurrentDestination().getId() == R.id.fullScreenViewFragment);
        assertEquals(path, nav.getCurrentBackStackEntry().getArguments().getString("path"));
    }

    /**
     * Sets the three fields every other helper uses, so it must be the first call of each test.
     */
    private void importTwoImages() throws Exception {
        activity = TestHost.importTwoImages();
        vm = new ViewModelProvider(activity).get(MultipleViewModel.class);
        nav = nav(activity);
    }
}
