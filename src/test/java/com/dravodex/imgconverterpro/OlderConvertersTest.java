/*
 * Drives the edit resizer and crop activities under Robolectric on real encoded images, checking
 * what each step shows or starts. Each test builds its activity, clicks its views, takes the
 * intent it started from the shadow activity, and answers it through receiveResult, because no
 * real picker, cropper or save dialog runs to answer. The crop test also builds the cropper itself
 * from the intent the crop screen sent, waits for it to finish, and hands its result intent back
 * by hand. Native graphics are loaded on the main thread before every test, ahead of any bitmap
 * work.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.dravodex.imgconverterpro.activity.CropActivity;
import com.dravodex.imgconverterpro.activity.EditResizerActivity;
import com.dravodex.imgconverterpro.activity.FullScreenActivity;
import com.dravodex.imgconverterpro.cropper.CropImageActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The older version's edit resizer and crop screens, each started by an explicit intent
 * as its host starts it, driven through its views, on real images.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderConvertersTest {
    @Before
    public void loadNativeGraphicsOnMainThread() throws Exception {
        NativeGraphics.loadOnMainThread();
    }

    @Test
    public void editResizerListsThePicturesItAddsAndGoesBack() throws Exception {
        EditResizerActivity edit = Robolectric.buildActivity(EditResizerActivity.class).setup().get();
        RecyclerView list = edit.findViewById(R.id.editResizerList);
        // The count is taken first so the later check measures only what the pick adds, whatever
        // the list already held.
        int before = list.getAdapter().getItemCount();

        edit.findViewById(R.id.editResizerAdd).performClick();
        // This call takes the picker request off the queue, and the same intent object must be
        // passed to receiveResult so the result matches that request.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // A multi-select picker answers with ClipData, not setData. The second URI is added as a
        // further item, so the list should grow by exactly two and blue.jpg should sit at position
        // before + 1.
        ClipData picked = ClipData.newRawUri(null, insertJpeg("red.jpg", Color.RED, 40, 30, 95));
        picked.addItem(new ClipData.Item(insertJpeg("blue.jpg", Color.BLUE, 40, 30, 95)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, result);

        assertEquals(before + 2, list.getAdapter().getItemCount());
        // Measuring with 0 (an UNSPECIFIED spec) and then laying out binds the view holders.
        // Without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 400, 2000);
        TextView name = list.findViewHolderForAdapterPosition(before + 1).itemView.findViewById(R.id.itemName);
        assertEquals("blue.jpg", name.getText().toString());
        // The picked file is expected as a copy under Picked in the cache, keeping its display
        // name. Decoding one pixel shows the copied bytes are the blue picture, and the thresholds
        // leave room for JPEG loss.
        File copy = new File(edit.getCacheDir(), "Picked/blue.jpg");
        int pixel = BitmapFactory.decodeFile(copy.getPath()).getPixel(5, 5);
        assertTrue(Color.blue(pixel) > 245 && Color.red(pixel) < 10);

        edit.findViewById(R.id.editResizerBack).performClick();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void cropCropsThePickedPictureAndSavesItInTheChosenFormatUnderItsName() throws Exception {
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        assertEquals(View.GONE, crop.findViewById(R.id.main_screen).getVisibility());
        crop.findViewById(R.id.pickFiles).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A single pick comes back through setData. The 64 x 48 picture is what makes the original
        // resolution read "64 x 48".
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(insertJpeg("red.jpg", Color.RED, 64, 48, 95)));
        assertEquals(View.VISIBLE, crop.findViewById(R.id.main_screen).getVisibility());
        assertEquals(View.GONE, crop.findViewById(R.id.tag_image_picker).getVisibility());
        assertEquals("64 x 48", ((TextView) crop.findViewById(R.id.original_resolution)).getText().toString());

        // The crop screen, as its host runs it.
        Intent cropper = shadowOf(crop).getNextStartedActivityForResult().intent;
        // The crop screen starts the cropper right after the pick, so its next request must name
        // CropImageActivity.
        assertEquals(CropImageActivity.class.getName(), cropper.getComponent().getClassName());
        CropImageActivity editor = startCropper(cropper);
        CropImageView view = editor.findViewById(R.id.cropImageView);
        // Saving before the image has loaded could crop nothing, so the test waits until the
        // whole-image rectangle reports the source width of 64.
        await(() -> view.getWholeImageRect() != null && view.getWholeImageRect().width() == 64);
        editor.findViewById(R.id.btn_save).performClick();
        await(editor::isFinishing);
        // The two activities are built separately, so the cropper's result is forwarded to the
        // crop screen here.
        shadowOf(crop).receiveResult(cropper, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        String cropped = ((TextView) crop.findViewById(R.id.cropped_resolution)).getText().toString();
        // The cropped text reads "N x N". Side is the text before the first space: for example,
        // "48 x 48" gives "48". The assertion requires a square crop, and side is reused later as
        // the saved PNG's expected width and height.
        String side = cropped.substring(0, cropped.indexOf(' '));
        assertEquals(side + " x " + side, cropped);
        crop.findViewById(R.id.fullScreen_compressed).performClick();
        // Taking this request off the queue leaves it empty, so the null check after the refused
        // save sees only what that click started.
        assertEquals(FullScreenActivity.class.getName(), shadowOf(crop).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // PNG under a custom name: the code wants the name first.
        crop.findViewById(R.id.radio_png).performClick();
        // The order matters: format, then the name switch, then the custom radio. With the custom
        // name still blank, the save icon shows a toast and starts nothing.
        crop.findViewById(R.id.nameSwitch).performClick();
        crop.findViewById(R.id.radio_custom).performClick();
        crop.findViewById(R.id.icon).performClick();
        assertEquals("Enter a file name first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(crop).getNextStartedActivityForResult());
        ((EditText) crop.findViewById(R.id.custom_file_name_text)).setText("  card ");
        crop.findViewById(R.id.icon).performClick();
        // The save request arrives some time after the click. peek waits for it without taking it
        // off the queue, and the following get takes it.
        await(() -> shadowOf(crop).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult save = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.intent.getAction());
        assertEquals("card.png", save.intent.getStringExtra(Intent.EXTRA_TITLE));
        File copy = new File(crop.getFilesDir(), "saved.png");
        // The save is answered with a file Uri in the app's files dir, so the test can read the
        // written bytes back.
        shadowOf(crop).receiveResult(save.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(copy)));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The first four bytes must be the PNG signature, which shows the format choice reached
        // the encoder.
        assertEquals("\u0089PNG", magic(copy));
        Bitmap saved = BitmapFactory.decodeFile(copy.getPath());
        assertEquals(Integer.parseInt(side), saved.getWidth());
        assertEquals(Integer.parseInt(side), saved.getHeight());
        // The centre pixel must still be pure red. This shows the crop kept the picture's content
        // through the save.
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(Color.red(pixel) > 245 && Color.green(pixel) < 10 && Color.blue(pixel) < 10);
    }
}
