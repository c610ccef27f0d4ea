/*
 * Runs the app once as a manual tool rather than a check. It starts MainActivity from a launcher
 * intent or, when the image property names a file, from a SEND or VIEW intent carrying that file
 * as a MediaStore item. After ten seconds of looper time, and at least as much real time, it lays
 * out the window at 1080 x 2160, draws it into a PNG and prints every visible non-empty text. It
 * asserts nothing, so it fails only on an exception, such as an unreadable image path.
 */
package com.dravodex.imgconverterpro;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravodex.imgconverterpro.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start in its host: launches MainActivity as the launcher does, or, given
 * -Dimage=PATH (and -Daction=SEND|VIEW), as another app sharing that image does. Then writes a PNG
 * of the window (-Dpng, default target/start.png) and prints the texts it shows.
 * Run: mvn -q test -Dtest=StartApp [-Dimage=photo.jpg] [-Daction=VIEW]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        NativeGraphics.loadOnMainThread();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The empty default stands for no image property, the launcher case.
        String image = System.getProperty("image", "");
        if (!image.isEmpty()) {
            // The sharing app hands over the image as a gallery (MediaStore) item.
            ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(image).getName());
            // The MIME type is always image/jpeg, whatever the file's format.
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The insert returns the new item's Uri, which is then filled with the file's bytes.
            Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
            try (OutputStream out = resolver.openOutputStream(uri)) {
                out.write(Files.readAllBytes(new File(image).toPath()));
            }
            // Any action value other than VIEW, or none at all, gives SEND.
            String action = "VIEW".equals(System.getProperty("action")) ? Intent.ACTION_VIEW : Intent.ACTION_SEND;
            // Both actions carry the Uri in EXTRA_STREAM with the read-grant flag.
            intent = new Intent(action).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // 100 rounds, each moving the main looper's clock 100 ms and sleeping 100 ms for other
        // threads. That totals 10 s of looper time and at least 10 s of real time.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = controller.get().getWindow().getDecorView();
        // A fixed size is measured and laid out so the draw fills the 1080 x 2160 bitmap exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The png property picks the target. Its folder must already exist, because
        // FileOutputStream does not create one.
        File png = new File(System.getProperty("png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
        printTexts(root);
    }

    /**
     * Goes depth-first. A view that is not shown is skipped with its whole subtree, and a view's
     * own text prints before its children's.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
