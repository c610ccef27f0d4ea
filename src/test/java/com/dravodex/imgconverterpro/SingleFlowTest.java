/*
 * Tests the single screen and its conversion engine through the real pick path. The test inserts a
 * noisy JPEG with an EXIF Make tag into MediaStore. It opens the picker from the home card and
 * answers the Files source's result intent with that image. Then it waits for the single screen's
 * first converted file. After that it drags seek bars, clicks radios and switches, and checks each
 * rerun by magic bytes, size bounds, decoded dimensions or EXIF tags. The last test calls the GIF
 * and BMP encoders directly, outside any screen.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.ViewModelProvider;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;
import com.lowagie.text.pdf.PdfReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.image.ImageEncodersKt;
import formats.ImageFormat;
import progress.ProgressStateLoading;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The single screen and its conversion engine. */
@RunWith(RobolectricTestRunner.class)
public class SingleFlowTest {
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    private MainActivity activity;
    private SingleViewModel vm;

    /** FileProvider keeps its roots in a static cache; each test has its own data folder. */
    @Before
    public void clearFileProviderRoots() throws Exception {
        // This runs before each test.
        TestHost.clearFileProviderRoots();
    }

    /**
     * Home, the Single card, the picker's Files source answered with a noisy w x h JPEG carrying
     * EXIF tags (stored in MediaStore), then the single screen with its first conversion.
     */
    private void openSingle(int w, int h) throws Exception {
        activity = launchMain();
        vm = new ViewModelProvider(activity).get(SingleViewModel.class);
        File file = new File(activity.getCacheDir(), "photo.jpg");
        // Quality 95 noise keeps the source well above 100 KB for larger sizes, which the
        // compress-off test relies on.
        write(file, encode(noise(w, h), Bitmap.CompressFormat.JPEG, 95));
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "TestCam");
        // Writes the Make tag into the file before its bytes are copied into MediaStore, so the
        // picked image carries it.
        exif.saveAttributes();
        Uri picked = insertImage(named("photo", "image/jpeg"), Files.readAllBytes(file.toPath()));
        click(activity, R.id.singleAction);
        Thread.sleep(300);
        idle();
        click(activity, R.id.filesPicker);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Answers the picker's pending request with the MediaStore URI, as a file chooser
        // returning a pick would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Both the destination and an existing output are required, because the screen can appear
        // before its first conversion finishes.
        awaitAdvancing(() -> nav(activity).getCurrentDestination().getId() == R.id.singleFragment && output().exists());
    }

    private File output() {
        return new File(vm.getOutputFile().getValue().getPath());
    }

    private File reconverted(File before) throws Exception {
        // Reruns write a new file, so a different File object, together with its presence on disk,
        // marks the new output.
        awaitAdvancing(() -> output().exists() && !output().equals(before));
        return output();
    }

    private String text(int holder, int id) {
        // Both holders use the same child ids, so the lookup starts from the holder to tell
        // original from compressed.
        return ((TextView) activity.findViewById(holder).findViewById(id)).getText().toString();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** A drag of the seek bar to progress, released. */
    private void drag(int id, int progress) {
        SeekBar bar = view(id);
        // setProgress alone is not a release. The listener's onStopTrackingTouch is called by
        // hand, as a finger lift would call it, and that is where the screen reacts.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }

    @Test
    public void screenOpensWithTheImageItsDefaultsAndTheConvertedOutput() throws Exception {
        openSingle(320, 240);
        assertEquals(R.id.singleFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(vm.getSourceFile().getValue().getSize(), text(R.id.originalHolder, R.id.photoSize));
        // The source is 320 x 240, and with no resize the output has the same resolution.
        assertEquals("320X240 px", text(R.id.originalHolder, R.id.photoResolution));
        assertEquals("320X240 px", text(R.id.compressedHolder, R.id.photoResolution));
        assertEquals(vm.getOutputFile().getValue().getSize(), text(R.id.compressedHolder, R.id.photoSize));
        assertTrue(((RadioButton) view(R.id.radioJpg)).isChecked());
        assertTrue(((CheckBox) view(R.id.compressSwitch)).isChecked());
        assertTrue(((RadioButton) view(R.id.percentageLevelRadio)).isChecked());
        assertEquals("40 %", ((TextView) view(R.id.percentageValueText)).getText().toString());
        assertEquals("400 KB", ((TextView) view(R.id.specificValueText)).getText().toString());
        assertTrue(vm.getFileNameFlow().getValue().startsWith("photo"));
        assertEquals(vm.getFileNameFlow().getValue(), ((EditText) view(R.id.fileNameEdit)).getText().toString());
        // JPEG files start with the bytes FF D8, and JPG is the default format.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head(output(), 2));
        // The first conversion of a pick ends with the conversion-done card.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.doneCardClose) != null);
        assertEquals(320, BitmapFactory.decodeFile(output().getPath()).getWidth());
    }

    @Test
    public void eachFormatRadioWritesThatFormat() throws Exception {
        openSingle(120, 90);
        int[] radios = {R.id.radioPng, R.id.radioWebp, R.id.radioGif, R.id.radioBmp, R.id.radioJpeg};
        String[] magic = {"\u0089PNG", "RIFF", "GIF8", "BM", "\u00FF\u00D8"};
        // radios and magic are parallel arrays. Each click must produce a file starting with the
        // magic at the same index.
        for (int i = 0; i < radios.length; i++) {
            File before = output();
            click(activity, radios[i]);
            File after = reconverted(before);
            assertEquals(magic[i], new String(head(after, magic[i].length()), "ISO-8859-1"));
            Bitmap decoded = BitmapFactory.decodeFile(after.getPath());
            assertEquals(120, decoded.getWidth());
            assertEquals(90, decoded.getHeight());
            // The WebP notice shows for WebP only; the EXIF panel for the JPEG family only.
            int webp = radios[i] == R.id.radioWebp ? View.VISIBLE : View.GONE;
            awaitAdvancing(() -> view(R.id.webpProcessMsg).getVisibility() == webp);
            // radioJpeg comes last, so the EXIF panel shows only after the final format in the
            // list.
            assertEquals(radios[i] == R.id.radioJpeg ? View.VISIBLE : View.GONE, view(R.id.headerExifLayout).getVisibility());
        }
        click(activity, R.id.radioPdf);
        awaitAdvancing(() -> new File(vm.getPdfFile().getValue().getPath()).exists());
        assertEquals(View.VISIBLE, view(R.id.pdfSectionLayout).getVisibility());
        PdfReader pdf = new PdfReader(vm.getPdfFile().getValue().getPath());
        assertEquals(1, pdf.getNumberOfPages());
        // The page size is in points, and the single page's width equals the image's 120 pixels.
        assertEquals(120, (int) pdf.getPageSize(1).getWidth());
    }

    @Test
    public void closingTheScreenStopsItsRunningConversion() throws Exception {
        // Large enough that the PNG run outlasts the app's closing.
        openSingle(2400, 1800);
        view(R.id.radioPng).performClick();
        // The app is closed for good while the PNG run goes on.
        closeMain();
        runFor(2000);
        // The run ended with the app, before its last step (the overlay taken down).
        assertEquals(ProgressStateLoading.INSTANCE, vm.progressState.getValue());
    }

    @Test
    public void seekBarsAndTheCompressSwitchConvertAgain() throws Exception {
        openSingle(400, 400);
        File level40 = output();
        long level40Size = level40.length();
        // Level 95 compresses much harder than the default 40, and the rerun is expected to be
        // under half the size.
        drag(R.id.percentageSeekBar, 95);
        assertEquals("95 %", ((TextView) view(R.id.percentageValueText)).getText().toString());
        File level95 = reconverted(level40);
        assertTrue(level95.length() * 2 < level40Size);

        click(activity, R.id.specificSizeRadio);
        // The size radio swaps the visible panels: the size controls show and the percentage
        // controls hide.
        assertEquals(View.VISIBLE, view(R.id.fileSizeLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.percentageLevelLayout).getVisibility());
        File sized = reconverted(level95);
        drag(R.id.specificSizeSeekBar, 60);
        assertEquals("60 KB", ((TextView) view(R.id.specificValueText)).getText().toString());
        File sized60 = reconverted(sized);
        // 60 KB is a hard bound: 60 * 1024 = 61,440 bytes at most.
        assertTrue(sized60.length() <= 60 * 1024);

        // Off: saved at full quality (the source is far over 100 KB, which the KB-as-quality slip
        // turned into a failed save).
        click(activity, R.id.compressSwitch);
        // With compression off, the mode controls are hidden.
        assertEquals(View.GONE, view(R.id.modeScroll).getVisibility());
        File off = reconverted(sized60);
        long offSize = off.length();
        assertTrue(new File(vm.getSourceFile().getValue().getPath()).length() > 100 * 1024);
        // Full quality must come out larger than the level-40 output.
        assertTrue(offSize > level40Size);
        // Clicking the surrounding layout toggles the switch back on, and compression brings the
        // size below the uncompressed file.
        click(activity, R.id.tempCompressLayout);
        assertTrue(((CheckBox) view(R.id.compressSwitch)).isChecked());
        assertTrue(reconverted(off).length() < offSize);
    }

    @Test
    public void keepExifSwitchKeepsOrDropsTheTags() throws Exception {
        openSingle(64, 48);
        // Tags are dropped by default, so a fresh output has no Make tag.
        assertNull(new ExifInterface(output().getPath()).getAttribute(ExifInterface.TAG_MAKE));
        File before = output();
        click(activity, R.id.exifSwitch);
        // The keep-EXIF switch is mirrored in checkedState.
        assertTrue(vm.checkedState.getValue());
        File kept = reconverted(before);
        assertEquals("TestCam", new ExifInterface(kept.getPath()).getAttribute(ExifInterface.TAG_MAKE));
        // The header row toggles the same switch off, and the next output loses the tag again.
        click(activity, R.id.headerExifCon);
        assertFalse(((CheckBox) view(R.id.exifSwitch)).isChecked());
        assertNull(new ExifInterface(reconverted(kept).getPath()).getAttribute(ExifInterface.TAG_MAKE));
        click(activity, R.id.exifInfoIcon);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.infoClose) != null);
    }

    @Test
    public void fileNameEditsTheOutputNameAndClears() throws Exception {
        openSingle(64, 48);
        EditText name = view(R.id.fileNameEdit);
        name.setText("holiday");
        // The format's extension is appended to the typed name: JPG gives "holiday.jpg".
        assertEquals("holiday.jpg", vm.getOutputFileName());
        assertEquals(View.VISIBLE, view(R.id.clearFileNameImg).getVisibility());
        click(activity, R.id.clearFileNameImg);
        assertEquals("", name.getText().toString());
        assertTrue(name.hasFocus());
        // The clear icon becomes INVISIBLE, not GONE, once the field is empty.
        assertEquals(View.INVISIBLE, view(R.id.clearFileNameImg).getVisibility());
    }

    @Test
    public void changePhotoOpensThePickerAndExitGoesBack() throws Exception {
        openSingle(64, 48);
        click(activity, R.id.changePhotoAction);
        // Change photo opens the picker behind its ad frame, with both flags false, so the pick is
        // for the single screen and does not come from home.
        assertEquals(R.id.adFrame, nav(activity).getCurrentDestination().getId());
        Bundle args = nav(activity).getCurrentBackStackEntry().getArguments();
        assertFalse(args.getBoolean("isActionFromHome"));
        assertFalse(args.getBoolean("isActionForBatch"));
        // Pops the picker to return to the single screen before exit is tested.
        nav(activity).popBackStack();
        idle();
        click(activity, R.id.actionExit);
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void doneLandsOnTheDoneScreenWithTheResultHeld() throws Exception {
        openSingle(64, 48);
        File converted = output();
        click(activity, R.id.doneImg);
        assertEquals(R.id.singleDoneFragment, nav(activity).getCurrentDestination().getId());
        // Done keeps the converted file: the output flow still points at the same file.
        assertEquals(converted, output());
        assertTrue(converted.exists());
    }

    @Test
    public void gifAndBmpEncodersKeepThePixels() throws Exception {
        // Width 17 is not a multiple of 4, so a BMP row of 3-byte pixels (51 bytes) needs padding
        // to 52.
        Bitmap image = noise(17, 5);
        for (ImageFormat format : new ImageFormat[]{ImageFormat.GIF, ImageFormat.BMP}) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The quality of 80 is passed through to both encoders, and the pixel checks below
            // apply to each format.
            ImageEncodersKt.compress(image, format, 80, out);
            Bitmap back = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
            assertEquals(17, back.getWidth());
            assertEquals(5, back.getHeight());
            for (int x = 0; x < 17; x++) {
                // Only row 3 is compared. getPixel returns ARGB, and the mask drops alpha.
                int a = image.getPixel(x, 3);
                int b = back.getPixel(x, 3);
                // BMP is exact; the GIF palette keeps the top 3, 3 and 2 bits of red, green, blue.
                int mask = format == ImageFormat.BMP ? 0xFFFFFF : 0xE0E0C0;
                assertEquals(a & mask, b & mask);
            }
        }
    }
}
