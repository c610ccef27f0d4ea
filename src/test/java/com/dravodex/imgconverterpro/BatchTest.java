package com.dravodex.imgconverterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.helper.model.done.DoneFile;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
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
        await(() -> ((TextView) activity.findViewById(R.id.sourceCountText)).getText().toString().startsWith("2"));

        activity.findViewById(R.id.radioPng).performClick();
        await(() -> vm.progress.getValue().size() == 2 && vm.progress.getValue().get(0).getCompressFile().getPath().endsWith(".png"));
        for (TaskList item : vm.progress.getValue()) {
            assertEquals("\u0089PNG", new String(head(item.getCompressFile().getPath()), "ISO-8859-1"));
        }

        activity.findViewById(R.id.radioPdf).performClick();
        await(() -> vm.getOutputFiles().getValue().size() == 1 && vm.getOutputFiles().getValue().get(0).isPdf());
        DoneFile pdf = vm.getOutputFiles().getValue().get(0);
        assertEquals("%PDF", new String(head(pdf.getPath()), "ISO-8859-1"));
        assertEquals(R.id.multipleFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void doneScreenSavesAndSharesTheBatch() throws Exception {
        NavController nav = importTwoImages();
        await(() -> vm.getOutputFiles().getValue().size() == 2);
        activity.findViewById(R.id.doneImg).performClick();
        await(() -> activity.findViewById(R.id.rvList) != null
                && ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount() == 2);
        assertEquals(R.id.multipleDoneFragment, nav.getCurrentDestination().getId());

        activity.findViewById(R.id.save).performClick();
        await(() -> "File saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        try (Cursor saved = activity.getContentResolver().query(MediaStore.Images.Media.getContentUri("external_primary"),
                null, MediaStore.Images.Media.RELATIVE_PATH + " LIKE 'Pictures/Sample Picture Tool%'", null, null)) {
            assertEquals(2, saved.getCount());
        }

        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
            // the picker's document request, already answered
        }
        activity.findViewById(R.id.share).performClick();
        await(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    /** Home, the batch card, the picker's files source answered with two images, then the batch screen. */
    private NavController importTwoImages() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        vm = new ViewModelProvider(activity).get(MultipleViewModel.class);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_container);
        activity.findViewById(R.id.multipleAction).performClick();
        await(() -> activity.findViewById(R.id.filesPicker) != null);
        activity.findViewById(R.id.filesPicker).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Uri first = image("a.jpg", Color.RED);
        // Robolectric's native graphics resolve their JNI classes on first use, which fails off the
        // main thread; decoding from a file descriptor here does it on the main thread.
        try (ParcelFileDescriptor fd = activity.getContentResolver().openFileDescriptor(first, "r")) {
            BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
        }
        ClipData clip = ClipData.newRawUri(null, first);
        clip.addItem(new ClipData.Item(image("b.jpg", Color.BLUE)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, picked);
        await(() -> nav.getCurrentDestination().getId() == R.id.multipleFragment && vm.progress.getValue().size() == 2);
        return nav;
    }

    private Uri image(String name, int color) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }

    private static byte[] head(String path) throws Exception {
        byte[] bytes = new byte[4];
        try (FileInputStream in = new FileInputStream(path)) {
            in.read(bytes);
        }
        return bytes;
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
