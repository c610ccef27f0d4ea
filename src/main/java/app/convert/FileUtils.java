/*
 * Static file helpers: existence checks, directory and file creation, deletion, copying with a
 * stream fallback, size formatting, generated names, and image detection from decoded headers.
 * picturesDir and documentsDir are read once at class load from the public Pictures and Documents
 * directories. Many helpers catch exceptions and return a fallback ("", "0.0", 500, false or null)
 * instead of throwing. isMissing is the shared existence test behind the size, copy and image
 * checks.
 */
package app.convert;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.permissions.FeatureFlags;

import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.os.Environment;

import com.dravodex.imgconverterpro.helper.model.Resolution;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileUtils {
    public static final FileUtils instance = new FileUtils();
    public static final File picturesDir;
    public static final File documentsDir;

    public FileUtils() {
    }

    static {
        File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNullExpressionValue(publicDirectory, "getExternalStoragePublicDirectory(...)");
        picturesDir = publicDirectory;
        File publicDirectory2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        Intrinsics.checkNotNullExpressionValue(publicDirectory2, "getExternalStoragePublicDirectory(...)");
        documentsDir = publicDirectory2;
    }

    /**
     * Null or empty paths are ignored; when deletion throws, temp files are left alone while other
     * files go to FilesKt.deleteRecursively.
     */
    public static void deleteFile(String path, boolean isTemp) {
        if (path != null && path.length() != 0) {
            File file = new File(path);
            try {
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                if (isTemp) {
                    return;
                }
                FilesKt.deleteRecursively(file);
            }
        }
    }

    /**
     * Creates the directory and any missing parents. A path that already exists, even as a regular
     * file, is left as it is, and any exception is swallowed.
     */
    public static void ensureDir(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
            FileUtils2 unused = FileUtils2.instance;
        }
    }

    /**
     * Creates parent directories first, then an empty file if none exists. For "/a/b/c.txt" with
     * separator "/", lastIndex is 4, so ensureDir gets "/a/b". A lastIndex of 0 or -1 skips the
     * parent step. Only IOException is caught, so a null path throws NullPointerException.
     */
    public static void ensureFile(String path) {
        try {
            String sep = File.separator;
            Intrinsics.checkNotNullExpressionValue(sep, "separator");
            int lastIndex = path.lastIndexOf(sep);
            if (lastIndex > 0) {
                String dirPath = path.substring(0, lastIndex);
                Intrinsics.checkNotNullExpressionValue(dirPath, "substring(...)");
                ensureDir(new File(dirPath));
            }

            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException ignored) {
            FileUtils2 unused = FileUtils2.instance;
        }
    }

    /**
     * Picks the unit by thresholds of 2^20, 2^30 and 2^50 bytes. For example, 1536 gives 1536/1024
     * = 1.5, so "1.5 KB", and 5242880 gives "5.00 MB". Sizes from 2^50 up return "0.0" with no
     * unit. DecimalFormat uses the default locale, so the decimal separator may be a comma.
     */
    public static String formatSize(long j2) {
        try {
            DecimalFormat decimalFormat2 = new DecimalFormat("0.00");
            DecimalFormat decimalFormat1 = new DecimalFormat("0.0");
            float f2 = j2;
            return f2 < 1048576.0f ? decimalFormat1.format((double) (f2 / 1024.0f)) + " KB" : f2 < 1.0737418E9f ? decimalFormat2.format((double) (f2 / 1048576.0f)) + " MB" : f2 < 1.1258999E15f ? decimalFormat2.format((double) (f2 / 1.0737418E9f)) + " GB" : "0.0";
        } catch (Exception ignored) {
            return "0.0";
        }
    }

    /**
     * Returns "" for null, empty or nonexistent paths and when reading the length throws.
     * Otherwise returns the formatSize text for the file's length.
     */
    public static String formatFileSize(String str) {
        String ret = "";
        if (isMissing(str)) {
            return ret;
        }
        try {
            Intrinsics.checkNotNull(str);
            return formatSize(new File(str).length());
        } catch (Exception ignored) {
            return ret;
        }
    }

    /**
     * Builds the prefix, then a 17-digit timestamp from year to millisecond, then the number. For
     * example, "IMG_" and 1 give "IMG_" plus 17 digits plus "1". Two calls in the same millisecond
     * with the same number give the same name.
     */
    public static String generateName(String prefix, int number) {
        Intrinsics.checkNotNullParameter(prefix, "name");
        String st = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(st, "format(...)");
        return prefix.concat(st) + number;
    }

    public static String generateName$default(int number, int mask, String prefix) {
        // Each set bit of mask replaces an argument with its default value
        if ((mask & 1) != 0) {
            prefix = "IMG_";
        }
        if ((mask & 2) != 0) {
            number = 1;
        }
        // Mask 3 gives generateName("IMG_", 1), and mask 0 passes both arguments through.
        return generateName(prefix, number);
    }

    /**
     * Recreates the target and copies with FilesKt.copyTo. If that throws, it falls back to
     * deleting and recreating the target and copying through streams. The fallback returns without
     * copying when the source is missing, and it swallows its IOExceptions, so a failed copy is
     * silent.
     */
    public final void copyFile(File file, File file2) {
        try {
            try {
                if (file2.exists()) {
                    file2.delete();
                }
                file2.createNewFile();
            } catch (Exception ignored) {
                FilesKt.deleteRecursively(file2);
                FileUtils2 unused = FileUtils2.instance;
            }
            // overwrite is true because the target was just created. With false, copyTo would
            // throw on the existing file and force the fallback.
            FilesKt.copyTo(file, file2, true, 8192);
        } catch (Exception ignored) {
            // Fall back to copying through streams
            String input = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(input, "getAbsolutePath(...)");
            String outputPath = file2.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(outputPath, "getAbsolutePath(...)");
            if (isMissing(input)) {
                return;
            }
            try {
                deleteFile(outputPath, false);
                ensureFile(outputPath);
                FileInputStream fis = new FileInputStream(input);
                // th and th2 hold the in-flight error, so closeFinally adds any close failure as a
                // suppressed exception instead of replacing that error. The output stream closes
                // before the input stream.
                Throwable th = null;
                try {
                    FileInputStream input2 = fis;
                    FileOutputStream fos = new FileOutputStream(outputPath);
                    Throwable th2 = null;
                    try {
                        FileOutputStream output = fos;
                        kotlin.io.ByteStreamsKt.copyTo(input2, output, 8192);
                    } catch (Throwable th3) {
                        th2 = th3;
                        throw th3;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(fos, th2);
                    }
                } catch (Throwable th4) {
                    th = th4;
                    throw th4;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(fis, th);
                }
            } catch (IOException ignored2) {
                FileUtils2 unused = FileUtils2.instance;
            }
        }
    }
    
    /**
     * Returns whole kilobytes, truncated: 1536 bytes gives 1, and a missing file has length 0 and
     * gives 0. The 500 default stays only if creating the File or reading its length throws. A
     * null path fails the check before the try.
     */
    public static int fileSizeKb(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        int len = 500;
        try {
            File file = new File(path);
            len = (int) file.length() / 1024;
        } catch (Exception ignored) {
        }
        return len;
    }

    /**
     * Decodes through ImageDecoder and returns whatever ResolutionHeaderListener stored. The
     * result stays null when decoding fails before the header is read, and the decoded bitmap is
     * discarded.
     */
    public static Resolution getImageResolution(File file) {
        Ref.ObjectRef resolution = new Ref.ObjectRef();
        try {
            ImageDecoder.Source source = ImageDecoder.createSource(file);
            Intrinsics.checkNotNullExpressionValue(source, "createSource(...)");
            ImageDecoder.decodeBitmap(source, new ResolutionHeaderListener(resolution));
        } catch (Exception ignored) {
        }
        return (Resolution) resolution.element;
    }

    /**
     * Concatenates ten random ints, one from each inclusive range 1..10, 10..20, and so on up to
     * 90..100, giving 19 to 21 digits. For example, picks 3, 15, 22, 37, 41, 55, 60, 78, 83, 99
     * give "3152237415560788399". Nothing prevents repeats across calls.
     */
    public static String randomId() {
        return "" + RangesKt.random(new IntRange(1, 10), Random.Default) + RangesKt.random(new IntRange(10, 20), Random.Default) + RangesKt.random(new IntRange(20, 30), Random.Default) + RangesKt.random(new IntRange(30, 40), Random.Default) + RangesKt.random(new IntRange(40, 50), Random.Default) + RangesKt.random(new IntRange(50, 60), Random.Default) + RangesKt.random(new IntRange(60, 70), Random.Default) + RangesKt.random(new IntRange(70, 80), Random.Default) + RangesKt.random(new IntRange(80, 90), Random.Default) + RangesKt.random(new IntRange(90, 100), Random.Default);
    }

    public static boolean isImageFile(String str) {
        boolean z = false;
        try {
            if (isMissing(str)) {
                return false;
            }
            // The ImageDecoder check only runs when atLeastPie is set; a failed check falls through
            // to BitmapFactory.
            if (FeatureFlags.atLeastPie) {
                Intrinsics.checkNotNull(str);
                if (getImageResolution(new File(str)) != null) {
                    return true;
                }
            }
            // With inJustDecodeBounds set, only the header is read. decodeFile leaves outWidth and
            // outHeight at -1 when the file cannot be decoded, so both must differ from -1 for the
            // file to count as an image.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(str, options);
            if (options.outWidth != -1) {
                if (options.outHeight != -1) {
                    z = true;
                }
            }
        } catch (Exception ignored) {
        }
        return z;
    }

    /**
     * Returns true for null, empty or nonexistent paths and when exists() throws. Returns false
     * only when the path exists.
     */
    public static boolean isMissing(String str) {
        if (str != null && str.length() != 0) {
            try {
                return !new File(str).exists();
            } catch (Exception ignored) {
                return true;
            }
        }
        return true;
    }

    // The single screen's name for dimming a view, as FileUtils2.dimView does (INSTANCE below).
    public static void dimView(android.view.View view) {
        FileUtils2.dimView(view);
    }

    // The names the metadata reader uses for the instance and the header-only resolution read.
    public static final FileUtils INSTANCE = instance;

    public static Resolution resolution(File file) {
        return getImageResolution(file);
    }

    // The name the media file manager uses for the random file id.
    public static String randomName() {
        return randomId();
    }

    // The single view model's name for the formatted size of a file.
    public static String getFileSize(String path) {
        return formatFileSize(path);
    }
}
