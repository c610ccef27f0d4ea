/*
 * Wraps an Activity to turn picked content into cache files and to share paths or Uris; kind is
 * stored alongside. getPath copies a picked Uri's bytes into the Picked cache folder under a free
 * name, and getName returns that same result. processFiles accepts a mix of Uris and path strings
 * and hands them to ShareActions as one batch.
 */
package common;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import app.media.MetadataReader;
import app.share.ShareActions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;


/**
 * The older screens' file helper (the shrinker merged two: kind 11 shares and reports, kind 12
 * turns a picked Uri into a file of the app's cache). j., resolver.FileNameResolver,
 * helper.UriHelper and tasks.ActivityTask are this class under the names other screens use.
 */
public class FileNameResolver {
    public final Activity activity;
    public final int kind;

    public FileNameResolver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** A copy of the picked image in the cache folder "Picked", under its display name; null when it cannot be read. */
    public final String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        File dir = new File(activity.getCacheDir(), "Picked");
        dir.mkdirs();
        String name = new util.FileNameResolver(activity).getFileName(uri);
        File target = new File(dir, name);
        // Existing files are never overwritten: if photo.jpg exists the copy tries 1_photo.jpg,
        // then 2_photo.jpg, and so on.
        for (int n = 1; target.exists(); n++) {
            target = new File(dir, n + "_" + name);
        }
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which stops the loop; the 8 KB buffer
            // keeps memory use flat for large images.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Any read or write failure removes the partial copy before returning null.
            target.delete();
            return null;
        }
        return target.getPath();
    }

    public final String getName(Uri uri) {
        return getPath(uri);
    }

    /** Shares the files at these paths (or these content Uris). */
    public final void processFiles(ArrayList paths, boolean isPdf) {
        ArrayList<Uri> uris = new ArrayList<>();
        MetadataReader reader = new MetadataReader(activity);
        for (Object path : paths) {
            // Anything that is not a Uri becomes a path string through String.valueOf, then a
            // content Uri through MetadataReader.
            uris.add(path instanceof Uri ? (Uri) path : reader.getUri(new File(String.valueOf(path))));
        }
        new ShareActions(activity).shareMultipleFiles(uris, isPdf);
    }

    public final void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** The name a saved copy is offered under, e.g. Converted_20240101120000123. */
    public static String resolveFileName() {
        // Millisecond precision keeps two saves made in the same second apart.
        return "Converted_" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
    }
}
