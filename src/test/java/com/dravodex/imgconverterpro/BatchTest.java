/*
 * Drives the batch flow end to end under Robolectric. Each test first imports two images through
 * the TestHost helper, then clicks the format radios, the password header, done, save and share.
 * The files that come out are checked by their leading bytes or by reading them back. The activity
 * and the MultipleViewModel it hosts live in fields that importTwoImages sets, so each test calls
 * it first. Waits are conditions over the view model's live values, and the checks that follow
 * assume the condition has held.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.helper.model.done.DoneFile;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The batch screen: two images imported through the picker, converted for real into the chosen
 * format and merged into one PDF; the done screen saves them to the device and shares them.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchTest {
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    private MainActivity activity;
    private MultipleViewModel vm;

    @Test
    public void batchScreenConvertsTheImportedImages() throws Exception {
        NavController nav = importTwoImages();
        // Only the prefix of the count label is matched. Both imports must have reached the screen
        // before a format is chosen.
        await(() -> ((TextView) activity.findViewById(R.id.sourceCountText)).getText().toString().startsWith("2"));

        activity.findViewById(R.id.radioPng).performClick();
        // Waits for two progress entries, the first pointing at a .png file. The loop then checks
        // every file's first four bytes against the PNG signature, 0x89 followed by "PNG".
        await(() -> vm.progress.getValue().size() == 2 && vm.progress.getValue().get(0).getCompressFile().getPath().endsWith(".png"));
        for (TaskList item : vm.progress.getValue()) {
            assertEquals("\u0089PNG", magic(new File(item.getCompressFile().getPath())));
        }

        activity.findViewById(R.id.radioPdf).performClick();
        // PDF mode merges the batch, so the output list drops from one file per image to a single
        // entry flagged as PDF.
        await(() -> vm.getOutputFiles().getValue().size() == 1 && vm.getOutputFiles().getValue().get(0).isPdf());
        DoneFile pdf = vm.getOutputFiles().getValue().get(0);
        assertEquals("%PDF", magic(new File(pdf.getPath())));
        assertEquals(R.id.multipleFragment, nav.getCurrentDestination().getId());

        // A password locks the merged PDF with the typed password.
        activity.findViewById(R.id.headerPdfPassCons).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputField)).setText("secret");
        dialog.findViewById(R.id.btn_okay).performClick();
        // The captured pdf is the unlocked file, so a different path in the single output entry
        // marks the locked rewrite.
        await(() -> vm.getOutputFiles().getValue().size() == 1 && !pdf.getPath().equals(vm.getOutputFiles().getValue().get(0).getPath()));
        // The file is opened with the password bytes and its user password is read back, which
        // shows the typed text became the user password and not only an owner password.
        PdfReader reader = new PdfReader(vm.getOutputFiles().getValue().get(0).getPath(), "secret".getBytes());
        assertEquals("secret", new String(reader.computeUserPassword()));
    }

    @Test
    public void closingTheScreenStopsItsRunningConversion() throws Exception {
        importTwoImages();
        // Two outputs means the default conversion of both images has finished before PNG is
        // chosen.
        await(() -> vm.getOutputFiles().getValue().size() == 2);
        activity.findViewById(R.id.radioPng).performClick();
        // The app is closed for good while the PNG run goes on.
        closeMain();
        // With the app closed, a .png file could only come from the run started above, so no entry
        // may end in .png after two seconds.
        runFor(2000);
        for (TaskList item : vm.progress.getValue()) {
            assertFalse(item.getCompressFile().getPath().endsWith(".png"));
        }
    }

    @Test
    public void doneScreenSavesAndSharesTheBatch() throws Exception {
        NavController nav = importTwoImages();
        await(() -> vm.getOutputFiles().getValue().size() == 2);
        activity.findViewById(R.id.doneImg).performClick();
        // rvList only exists once the done screen is shown, and its adapter must hold both files.
        await(() -> activity.findViewById(R.id.rvList) != null
                && ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount() == 2);
        assertEquals(R.id.multipleDoneFragment, nav.getCurrentDestination().getId());

        activity.findViewById(R.id.save).performClick();
        await(() -> "File saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Queries the primary external volume for relative paths that start with the app's picture
        // folder. Exactly the two saved images must match.
        try (Cursor saved = activity.getContentResolver().query(MediaStore.Images.Media.getContentUri("external_primary"),
                null, MediaStore.Images.Media.RELATIVE_PATH + " LIKE 'Pictures/Sample Picture Tool%'", null, null)) {
            assertEquals(2, saved.getCount());
        }

        // Drops activities started earlier, so the next one read is the share.
        clearStarted();
        activity.findViewById(R.id.share).performClick();
        await(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        // The started intent wraps the share. The send intent is held in EXTRA_INTENT, where a
        // chooser keeps its target.
        Intent send = shadowOf(activity.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    /**
     * Sets the activity and view-model fields the tests read, and returns the navigation
     * controller used for destination checks.
     */
    private NavController importTwoImages() throws Exception {
        activity = TestHost.importTwoImages();
        vm = new ViewModelProvider(activity).get(MultipleViewModel.class);
        return nav(activity);
    }
}
