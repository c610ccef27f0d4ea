/*
 * Makes Robolectric's native graphics load on the calling thread by writing a tiny PNG to a file
 * and decoding it back, before any test decodes on a background thread.
 */
package com.dravodex.imgconverterpro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric's native graphics resolve their JNI classes on first use, and that fails (aborting
 * the JVM) when the first use is a decode on a background thread. Tests call this from the main
 * thread first.
 */
final class NativeGraphics {
    static void loadOnMainThread() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "warm-up.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 1 by 1 image is enough, because only the encode and the file-descriptor decode
            // below are needed to start the native setup.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
        }
        // Removes the file so the cache directory holds nothing from the warm-up.
        file.delete();
    }
}
