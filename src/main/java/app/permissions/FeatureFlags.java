/*
 * Fixed values computed once when the class loads: boolean API-level checks, the media permission
 * pair, a list of file extensions and a list of reserved device names. getStoragePermissions
 * builds its array from two of those flags, so its result depends only on the device's API level.
 */
package app.permissions;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FeatureFlags {

    public static final boolean aboveAndroid10;
    public static final boolean aboveAndroid13;
    public static final boolean atLeastAndroid10;
    public static final boolean atLeastAndroid14;
    public static final boolean atLeastOreo;
    public static final boolean atLeastPie;

    public static final String[] mediaPermissions;
    public static final List imageExtensions;
    // Device names Windows reserves, which a file name may not use (FileUtils2.isValidFileName).
    public static final List<String> reservedNames = CollectionsKt.listOf(new String[]{"CON", "PRN", "AUX", "NUL",
            "COM1", "COM2", "COM3", "COM4", "COM5", "COM6", "COM7", "COM8", "COM9",
            "LPT1", "LPT2", "LPT3", "LPT4", "LPT5", "LPT6", "LPT7", "LPT8", "LPT9"});

    static {
        boolean v4 = Build.VERSION.SDK_INT >= 26;
        atLeastOreo = v4;

        atLeastPie = Build.VERSION.SDK_INT >= 28;

        boolean v2 = Build.VERSION.SDK_INT >= 29;
        atLeastAndroid10 = v2;

        // Q is API 29, so this flag is true from API 30, while atLeastAndroid10 is true from 29.
        // On API 29 the two differ.
        aboveAndroid10 = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;

        // True from API 33 on.
        aboveAndroid13 = Build.VERSION.SDK_INT > 32;

        atLeastAndroid14 = (Build.VERSION.SDK_INT >= 34);

        String[] permissions = new String[]{
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_MEDIA_LOCATION
        };

        mediaPermissions = permissions;
        // Entries are lowercase with a leading dot, and they include non-image types such as .mp4,
        // .pdf and .apk.
        imageExtensions = CollectionsKt.listOf(new String[]{".jpg", ".jpeg", ".png", ".webp",
                ".mp4", ".mp3", ".pdf", ".doc", ".xls", ".ppt", ".gif", ".bmp",
                ".avi", ".mkv", ".txt", ".html", ".css", ".js", ".xml", ".apk"});
    }

    public static String[] getStoragePermissions() {
        // Results by API level: 28 gives READ and WRITE; 29 gives READ, WRITE and
        // ACCESS_MEDIA_LOCATION; 30 and up give READ and ACCESS_MEDIA_LOCATION.
        ArrayList<String> list = new ArrayList<String>();

        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        // write access is only requested up to Android 10
        if (!FeatureFlags.aboveAndroid10) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // media location access is requested from Android 10 on
        if (FeatureFlags.atLeastAndroid10) {
            list.add(Manifest.permission.ACCESS_MEDIA_LOCATION);
        }
        return (String[]) list.toArray(new String[0]);

    }
}
