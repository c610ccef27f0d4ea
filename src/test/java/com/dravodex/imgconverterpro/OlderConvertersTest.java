package com.dravodex.imgconverterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.activity.EditResizerActivity;

import java.io.File;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The older version's edit resizer, crop and resizer screens, each started by an explicit intent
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
        int before = list.getAdapter().getItemCount();

        edit.findViewById(R.id.editResizerAdd).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ClipData picked = ClipData.newRawUri(null, image(Color.RED, "red.jpg"));
        picked.addItem(new ClipData.Item(image(Color.BLUE, "blue.jpg")));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, result);

        assertEquals(before + 2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 400, 2000);
        TextView name = list.findViewHolderForAdapterPosition(before + 1).itemView.findViewById(R.id.itemName);
        assertEquals("blue.jpg", name.getText().toString());
        File copy = new File(edit.getCacheDir(), "Picked/blue.jpg");
        int pixel = BitmapFactory.decodeFile(copy.getPath()).getPixel(5, 5);
        assertTrue(Color.blue(pixel) > 245 && Color.red(pixel) < 10);

        edit.findViewById(R.id.editResizerBack).performClick();
        assertTrue(edit.isFinishing());
    }

    private static Uri image(int color, String name) throws Exception {
        return image(color, name, 40, 30);
    }

    private static Uri image(int color, String name, int width, int height) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return uri;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
