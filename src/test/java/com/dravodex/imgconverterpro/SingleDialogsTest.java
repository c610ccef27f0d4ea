/*
 * Exercises the single screen's dialogs, its full-screen preview and its crop hand-off under
 * Robolectric. openSingle skips the picker: it writes a noisy JPEG to the cache, hands it to
 * SingleViewModel.select, navigates to the single screen and waits for the first converted file.
 * Most tests then open a dialog from a screen row, type or press inside the dialog's own window,
 * and check three things: the toast, whether the dialog is still showing, and the view model's
 * flows. After an accepted change, reconverted waits for a new output file, and its size or pixel
 * dimensions are compared with the earlier one.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.cropper.CropImageActivity;
import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.helper.model.multiple.PickList;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;
import com.dravodex.imgconverterpro.ui.pick.PickerFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The single screen's dialogs, full-screen preview and crop. */
@RunWith(RobolectricTestRunner.class)
public class SingleDialogsTest {
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    private MainActivity activity;
    private SingleViewModel vm;

    /** The picker's hand-over of a w x h photo-like (noisy) image, then the single screen. */
    private void openSingle(int w, int h) throws Exception {
        // Each test gets a fresh MainActivity, and the view model is scoped to it, so the dialogs
        // and the asserts share one state.
        activity = launchMain();
        vm = new ViewModelProvider(activity).get(SingleViewModel.class);
        File file = new File(activity.getCacheDir(), "photo.jpg");
        // JPEG at quality 100 on random pixels gives a large file, which leaves the compression
        // levels and size targets room to shrink it.
        write(file, encode(noise(w, h), Bitmap.CompressFormat.JPEG, 100));
        String uri = Uri.fromFile(file).toString();
        // The size label uses integer division by 1024, so a 5,000-byte file is shown as "4 KB".
        vm.select(new PickList(new TaskFile(file.getPath(), file.length() / 1024 + " KB", new Resolution(w, h), uri), "photo", uri, "photo"), true);
        nav(activity).navigate(R.id.singleFragment);
        // Returns only once the first conversion has produced a file on disk. Tests that take the
        // output right after opening rely on this.
        awaitAdvancing(() -> output().exists());
    }

    private File output() {
        // Reads the path held by the view model now, so each call sees the latest conversion.
        return new File(vm.getOutputFile().getValue().getPath());
    }

    /** Waits until the output was converted again (a new cache file). */
    private File reconverted(File before) throws Exception {
        // A new file object, not a changed one, marks the rerun. With before null, the condition
        // reduces to the output existing.
        awaitAdvancing(() -> output().exists() && !output().equals(before));
        return output();
    }

    /** The dialog now showing; its views are looked up in its own window. */
    private static Dialog dialog() {
        // Idling first lets a dialog opened by a click actually show before it is fetched.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails early if the latest dialog has already been dismissed, so a stale dialog is never
        // driven.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static void press(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Dialog buttons can dismiss the dialog and start a conversion, so the queue is drained
        // before the caller checks the outcome.
        idle();
    }

    @Test
    public void percentageDialogSetsTheLevelAndConvertsAgain() throws Exception {
        openSingle(320, 240);
        File before = output();
        long beforeSize = before.length();
        click(activity, R.id.percentageValueText);
        Dialog dialog = dialog();
        // The field opens on the current level, 40, the same default the flow is checked against
        // when an empty value is rejected.
        assertEquals("40", text(dialog, R.id.txt_Rename));
        type(dialog, R.id.txt_Rename, "250");
        // The field does not keep "250": it shows "25", so a level over 100 cannot be typed.
        assertEquals("25", text(dialog, R.id.txt_Rename));
        type(dialog, R.id.txt_Rename, "95");
        press(dialog, R.id.btn_okay);
        assertFalse(dialog.isShowing());
        // The level lives in the flow named for thumbnail size, and 95 is the value accepted.
        assertEquals(95, (int) vm.getThumbnailSizeFlow().getValue());
        File after = reconverted(before);
        // Level 95 encodes at quality 6, level 40 at 61: the same image comes out much smaller.
        assertTrue(after.length() * 2 < beforeSize);
        // Compression level changes only quality, not dimensions, so the width stays at 320.
        assertEquals(320, BitmapFactory.decodeFile(after.getPath()).getWidth());
    }

    @Test
    public void percentageDialogRejectsAnEmptyValue() throws Exception {
        openSingle(64, 48);
        click(activity, R.id.percentageValueText);
        Dialog dialog = dialog();
        type(dialog, R.id.txt_Rename, "");
        press(dialog, R.id.btn_okay);
        assertEquals("Enter a percentage from 1 to 100", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The level is unchanged at its default of 40, because the rejected value never reached
        // the view model.
        assertEquals(40, (int) vm.getThumbnailSizeFlow().getValue());
    }

    @Test
    public void fileSizeDialogPresetKeepsTheOutputWithinTheTarget() throws Exception {
        // 600 x 600 noise makes the specific-size output start above 100 KB, which the later
        // assert needs so that the target really forces shrinking.
        openSingle(600, 600);
        click(activity, R.id.specificSizeRadio);
        // Switching to the size mode reruns the conversion. Passing null waits only for an output
        // file to exist.
        File before = reconverted(null);
        long beforeSize = before.length();
        click(activity, R.id.specificValueText);
        Dialog dialog = dialog();
        assertEquals("400", text(dialog, R.id.txtInputSize));
        RecyclerView presets = dialog.findViewById(R.id.recyclerView);
        // The list in the dialog has no view holders until it is measured and laid out. A 900 x
        // 600 layout binds the first presets so position 0 can be read.
        presets.measure(0, 0);
        presets.layout(0, 0, 900, 600);
        // There are nine presets, and the first reads "100 KB". Clicking it copies the number into
        // the size field.
        assertEquals(9, presets.getAdapter().getItemCount());
        TextView preset = (TextView) presets.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("100 KB", preset.getText().toString());
        preset.performClick();
        assertEquals("100", text(dialog, R.id.txtInputSize));
        press(dialog, R.id.btnOkay);
        assertFalse(dialog.isShowing());
        // The KB target is held in the flow named for width, so choosing 100 KB stores 100 there.
        assertEquals(100, (int) vm.getWidthFlow().getValue());
        File after = reconverted(before);
        assertTrue(beforeSize > 100 * 1024);
        // Worked bound: 100 * 1024 = 102,400 bytes. The source output was over it, and the rerun
        // must fit within it.
        assertTrue(after.length() <= 100 * 1024);
    }

    @Test
    public void fileSizeDialogRejectsASizeOutOfRange() throws Exception {
        openSingle(64, 48);
        click(activity, R.id.specificValueText);
        Dialog dialog = dialog();
        // 5 KB is under the lower bound of 10 KB.
        type(dialog, R.id.txtInputSize, "5");
        press(dialog, R.id.btnOkay);
        assertEquals("Enter a size from 10 KB to 3072 KB", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The target stays at its default of 400 KB because the rejected value is never stored.
        assertEquals(400, (int) vm.getWidthFlow().getValue());
    }

    @Test
    public void resizeDialogAppliesPercentageOrPixels() throws Exception {
        openSingle(64, 48);
        File before = output();
        click(activity, R.id.layoutResolution);
        Dialog dialog = dialog();
        // By percentage: the labels follow the bar.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.resizeText).getVisibility());
        ((android.widget.SeekBar) dialog.findViewById(R.id.resizeSeekBar)).setProgress(50);
        assertEquals("50", text(dialog, R.id.percentageEditText));
        // At 50 percent a 64 x 48 image gives 64 * 50 / 100 = 32 wide and 48 * 50 / 100 = 24 high.
        assertEquals("Width: 32", text(dialog, R.id.resizeWidth));
        assertEquals("Height: 24", text(dialog, R.id.resizeHeight));
        // By pixels, exact size keeping the ratio: the height follows the width.
        press(dialog, R.id.radioPixels);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.pixelsLayout).getVisibility());
        // Pixel mode starts from the image's own width.
        assertEquals("64", text(dialog, R.id.adjustWidthEdit));
        type(dialog, R.id.adjustWidthEdit, "40");
        // Keeping the 64:48 ratio, width 40 gives height 40 * 48 / 64 = 30.
        assertEquals("30", text(dialog, R.id.adjustHeightEdit));
        press(dialog, R.id.btnOkay);
        assertFalse(dialog.isShowing());
        Bitmap resized = BitmapFactory.decodeFile(reconverted(before).getPath());
        assertEquals(40, resized.getWidth());
        assertEquals(30, resized.getHeight());

        // Fit to height: only the height is typed; the width follows the image's ratio.
        before = output();
        click(activity, R.id.layoutResolution);
        dialog = dialog();
        press(dialog, R.id.fitToHeight);
        // In fit-to-height mode the width field is disabled, so only the height can be typed.
        assertFalse(dialog.findViewById(R.id.adjustWidthEdit).isEnabled());
        type(dialog, R.id.adjustHeightEdit, "24");
        press(dialog, R.id.btnOkay);
        resized = BitmapFactory.decodeFile(reconverted(before).getPath());
        // Height 24 at 64:48 gives width 24 * 64 / 48 = 32.
        assertEquals(32, resized.getWidth());
        assertEquals(24, resized.getHeight());
    }

    @Test
    public void resizeDialogRejectsAResolutionOutOfRange() throws Exception {
        openSingle(64, 48);
        click(activity, R.id.layoutResolution);
        Dialog dialog = dialog();
        press(dialog, R.id.radioPixels);
        // Fit-to-width enables the width field. A width of 5 is under the 10-pixel floor the toast
        // names.
        press(dialog, R.id.fitToWidth);
        type(dialog, R.id.adjustWidthEdit, "5");
        press(dialog, R.id.btnOkay);
        assertEquals("Enter a valid resolution (10 to 50000 px)", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void passwordDialogLocksThePdf() throws Exception {
        openSingle(64, 48);
        click(activity, R.id.radioPdf);
        // PDF mode writes a separate file, held in the PDF flow rather than the output flow.
        awaitAdvancing(() -> new File(vm.getPdfFile().getValue().getPath()).exists());
        click(activity, R.id.headerPdfPassCons);
        Dialog dialog = dialog();
        type(dialog, R.id.inputField, "  secret ");
        String before = vm.getPdfFile().getValue().getPath();
        press(dialog, R.id.btn_okay);
        assertFalse(dialog.isShowing());
        // Leading and trailing spaces are dropped from "  secret " before the password is stored.
        assertEquals("secret", vm.password.getValue());
        // The locked PDF is a new file, so both a changed path and its presence on disk are waited
        // for.
        awaitAdvancing(() -> !before.equals(vm.getPdfFile().getValue().getPath()) && new File(vm.getPdfFile().getValue().getPath()).exists());
        String pdf = vm.getPdfFile().getValue().getPath();
        try {
            // Opening without a password must throw BadPasswordException. Reaching the next line
            // means the file opened unlocked.
            new PdfReader(pdf);
            throw new AssertionError("the PDF opened without its password");
        } catch (BadPasswordException expected) {
        }
        PdfReader reader = new PdfReader(pdf, "secret".getBytes());
        // computeUserPassword is read after this check, and it applies to encrypted files.
        assertTrue(reader.isEncrypted());
        // The typed password is the one that opens it, not only the owner's.
        assertEquals("secret", new String(reader.computeUserPassword()));
        assertEquals(1, reader.getNumberOfPages());

        // Back home, the single card's picker starts over: the next PDF is open again.
        backHome(activity);
        // Opening the single card again starts a new pick, and that clears the stored password
        // back to empty.
        click(activity, R.id.singleAction);
        awaitAdvancing(() -> shownFragment(activity) instanceof PickerFragment);
        assertEquals("", vm.password.getValue());
    }

    @Test
    public void passwordDialogWithOnlySpacesLeavesThePdfOpen() throws Exception {
        openSingle(64, 48);
        click(activity, R.id.radioPdf);
        awaitAdvancing(() -> new File(vm.getPdfFile().getValue().getPath()).exists());
        click(activity, R.id.headerPdfPassCons);
        Dialog dialog = dialog();
        type(dialog, R.id.inputField, "   ");
        String before = vm.getPdfFile().getValue().getPath();
        press(dialog, R.id.btn_okay);
        // Spaces alone trim to an empty string, which stores no password.
        assertEquals("", vm.password.getValue());
        awaitAdvancing(() -> !before.equals(vm.getPdfFile().getValue().getPath()) && new File(vm.getPdfFile().getValue().getPath()).exists());
        // The rerun still produces a new PDF, but without encryption, so the library opens it with
        // no password.
        assertFalse(new PdfReader(vm.getPdfFile().getValue().getPath()).isEncrypted());
    }

    @Test
    public void fullScreenShowsTheOriginalOrTheCompressedImageZoomable() throws Exception {
        openSingle(64, 48);
        // Each holder has its own photoView. This taps the original, and the compressed holder's
        // preview is tapped further down.
        activity.findViewById(R.id.originalHolder).findViewById(R.id.photoView).performClick();
        idle();
        assertEquals(R.id.fullScreenViewFragment, nav(activity).getCurrentDestination().getId());
        // The full-screen destination receives the file path in its "path" argument: the source
        // file here, the output file for the compressed holder.
        assertEquals(vm.getSourceFile().getValue().getPath(), nav(activity).getCurrentBackStackEntry().getArguments().getString("path"));
        TouchImageView image = fullScreenImage();
        // The zoom starts at exactly 1, since the delta of 0 allows no tolerance.
        assertEquals(1.0f, image.getCurrentZoom(), 0.0f);
        // A double tap zooms in.
        long now = SystemClock.uptimeMillis();
        // Two down/up pairs at the same point, 150 ms apart, fall inside the platform's double-tap
        // window.
        touch(image, now, now, MotionEvent.ACTION_DOWN);
        touch(image, now, now + 50, MotionEvent.ACTION_UP);
        touch(image, now + 150, now + 150, MotionEvent.ACTION_DOWN);
        touch(image, now + 150, now + 200, MotionEvent.ACTION_UP);
        // The zoom may animate, so the wait advances time until it has grown past 1.
        awaitAdvancing(() -> image.getCurrentZoom() > 1.0f);

        nav(activity).navigateUp();
        idle();
        activity.findViewById(R.id.compressedHolder).findViewById(R.id.photoView).performClick();
        idle();
        assertEquals(vm.getOutputFile().getValue().getPath(), nav(activity).getCurrentBackStackEntry().getArguments().getString("path"));
    }

    private TouchImageView fullScreenImage() throws Exception {
        // A one-slot array lets the lambda hand the found view out, because a lambda cannot assign
        // a local variable.
        TouchImageView[] found = new TouchImageView[1];
        awaitAdvancing(() -> {
            View root = activity.findViewById(R.id.nav_host_fragment_container);
            found[0] = find(root, TouchImageView.class);
            // The view must also have a drawable, so the image has loaded before zoom is measured.
            return found[0] != null && found[0].getDrawable() != null;
        });
        return found[0];
    }

    private static void touch(View view, long downTime, long time, int action) {
        // Touch events use fixed coordinates (20, 20) and no meta state, so both taps of the
        // double tap land on the same point.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, 20, 20, 0));
    }

    @Test
    public void cropReplacesTheImageAndConvertsAgain() throws Exception {
        openSingle(64, 48);
        File before = output();
        click(activity, R.id.cropAction);
        // The crop click launches for a result. The captured intent is reused to deliver that
        // result back below.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());

        CropImageActivity cropper = startCropper(crop);
        CropImageView view = cropper.findViewById(R.id.cropImageView);
        // The crop view loads the image asynchronously. A whole-image width of 64 shows the source
        // has been read.
        awaitAdvancing(() -> view.getWholeImageRect() != null && view.getWholeImageRect().width() == 64);
        cropper.findViewById(R.id.btn_rotate_right).performClick();
        assertEquals(90, view.getRotatedDegrees());
        cropper.findViewById(R.id.btn_reverse_horizontally).performClick();
        assertTrue(view.isFlippedHorizontally());
        assertFalse(view.isFlippedVertically());
        cropper.findViewById(R.id.btn_reverse_vertically).performClick();
        assertTrue(view.isFlippedVertically());
        cropper.findViewById(R.id.btn_ratio).performClick();
        // The ratio button fixes a 1:1 aspect. The reset that follows checks the fixed aspect is
        // lifted again.
        assertEquals(1, view.getAspectRatio().first.intValue());
        cropper.findViewById(R.id.btn_reset).performClick();
        assertFalse(view.isFixAspectRatio());
        cropper.findViewById(R.id.btn_save).performClick();
        // Saving writes the crop and finishes the cropper, and only then are its result code and
        // intent set.
        awaitAdvancing(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent data = shadowOf(cropper).getResultIntent();
        CropImage.ActivityResult result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        assertNotNull(result.getUriContent());

        // The crop intent and its data are handed back to MainActivity, as the platform would when
        // the cropper returns.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, data);
        File after = reconverted(before);
        // The cropped image replaces the source with a different file, and a new conversion
        // follows.
        assertNotEquals(before.getPath(), vm.getSourceFile().getValue().getPath());
        Bitmap cropped = BitmapFactory.decodeFile(vm.getSourceFile().getValue().getPath());
        // Rotated a quarter turn: the 64 x 48 image is now 48 wide and 64 high.
        assertEquals(48, cropped.getWidth());
        assertEquals(64, cropped.getHeight());
        // The converted output follows the rotated source, so it is 48 wide as well.
        assertEquals(48, BitmapFactory.decodeFile(after.getPath()).getWidth());
    }

    @Test
    public void withoutAnImageTheCodeShowsItsToast() throws Exception {
        activity = launchMain();
        // Navigates straight to the single screen without select, so the view model holds no
        // picked image.
        nav(activity).navigate(R.id.singleFragment);
        idle();
        click(activity, R.id.doneImg);
        assertEquals("Pick an image first", ShadowToast.getTextOfLatestToast());
        // Done is refused with a toast, and the navigation stays on the single screen.
        assertEquals(R.id.singleFragment, nav(activity).getCurrentDestination().getId());
    }
}
