package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dravodex.imgconverterpro.helper.model.Resolution;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import config.FeatureFlags;
import app.convert.FileUtils;
import app.convert.FileUtils2;
import androidx.exifinterface.media.ExifInterface;
import scan.FileScanner;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies or clears EXIF tags, reads and scales image resolutions, builds
 * file URIs and scans saved files.
 */
public final class MetadataReader {

    /** Application context. */
    public final Context context;

    /**
     * EXIF tag names that are copied from the source or cleared on the output.
     */
    public final List exifTags = CollectionsKt.listOf(
            new String[]{"FNumber", "ExposureTime", "ISOSpeedRatings", "GPSAltitude", "GPSAltitudeRef",
                    "FocalLength", "GPSDateStamp", "WhiteBalance", "GPSProcessingMethod", "GPSTimeStamp",
        "DateTime", "Flash", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "Make",
                    "Model", "Contrast", "Saturation", "Sharpness", "ImageUniqueID"
        }
    );

    public final Mutex uriState;
    public final Mutex pathState;
    public final Mutex sizeState;
    public final Mutex resultState;

    /**
     * Stores the context and creates the four mutexes.
     *
     * @param context the application context
     */
    public MetadataReader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // One mutex per kind of work, so callers of one do not block callers of another.
        this.pathState = MutexKt.Mutex(false);
        this.uriState = MutexKt.Mutex(false);
        this.sizeState = MutexKt.Mutex(false);
        this.resultState = MutexKt.Mutex(false);
    }

    /** Resolve source dimensions for a file, applying EXIF orientation. */
    public static Resolution readResolution(String filePath) {
        Object obj;

        Intrinsics.checkNotNullParameter(filePath, "filePath");

        // The fast path is used only when the flag is on and it yields a resolution; a null result
        // falls through to decoding.
        if (FeatureFlags.enabled) {
            FileUtils instance = FileUtils.INSTANCE;
            Resolution resolution = FileUtils.resolution(new File(filePath));

            if (resolution != null) {
                return resolution;
            }
        }

        Object exifValue;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header, so width and height are found without allocating the bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            try {
                exifValue = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

            } catch (Throwable th) {
                exifValue = ResultKt.createFailure(th);
            }

            // A failed EXIF read counts as orientation 0, so the raw decoded size is kept.
            int orientation = ((Number) (exifValue instanceof Failure ? Integer.valueOf(0) : exifValue)).intValue();

            // orientations 6 and 8 are rotated by 90 degrees, so width and height swap
            Object sized = (orientation != 6 && orientation != 8)
                    ? new Resolution(options.outWidth, options.outHeight)
                    : new Resolution(options.outHeight, options.outWidth);

            obj = sized;

        } catch (Throwable th2) {
            obj = ResultKt.createFailure(th2);
        }

        // Any failure yields the shared zero resolution rather than an exception.
        if (obj instanceof Failure) {
            obj = FileUtils2.zeroResolution;
        }

        return (Resolution) obj;
    }

    /** Scale a {@link Resolution} by a percentage. */
    public static Resolution scaleResolution(Resolution resolution, int percentage) {
        Object scaled;
        Intrinsics.checkNotNullParameter(resolution, "resolution");

        try {
            int dimension = resolution.getWidth();
            double spacingPx = percentage;
            // Done in double and truncated: 1001 wide at 50 percent gives 500.5, stored as 500.
            double px = dimension * (spacingPx / 100);
            dimension = resolution.getHeight();
            spacingPx = (spacingPx / 100) * dimension;

            scaled = new Resolution((int) px, (int) spacingPx);

        } catch (Throwable th) {
            scaled = ResultKt.createFailure(th);
        }

        // On failure the input resolution is returned unchanged.
        if (scaled instanceof Failure) {
            scaled = resolution;
        }

        return (Resolution) scaled;
    }

    /**
     * For "jpg" and "jpeg" outputs, copies the EXIF tags from the picked
     * image or clears them on the output. Errors are ignored.
     */
    public final void writeExifTags(String getPickUri, String getCompressPath, boolean copyFromUri, String extension) {
        Intrinsics.checkNotNullParameter(getPickUri, "getPickUri");
        Intrinsics.checkNotNullParameter(getCompressPath, "getCompressPath");

        // Other extensions are left untouched, since only the JPEG branch writes EXIF; a null
        // extension throws here, outside the try.
        if (extension.equals("jpg") || extension.equals("jpeg")) {
            try {
                if (copyFromUri) {
                    copyExifTags(getPickUri, getCompressPath);

                } else {
                    ExifInterface exifHelper = new ExifInterface(getCompressPath);

                    for (Object obj : exifTags) {
                        String str = (String) obj;
                        // Setting each listed tag to null removes it, so only those tags are
                        // stripped and the rest of the file's metadata stays.
                        exifHelper.setAttribute(str, (String) null);
                    }
                    exifHelper.saveAttributes();
                }

            } catch (Exception e) {
                // failures leave the output unchanged
            }
        }
    }

    /**
     * Copies the listed EXIF tags from the image at the given URI to the
     * output file.
     */
    public final void copyExifTags(String uriString, String outputPath) throws IOException {
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        Uri parsedUri = Uri.parse(uriString);
        // A null stream, such as for an unreadable URI, makes this return without writing
        // anything.
        InputStream inputStream = contentResolver.openInputStream(parsedUri);
        Throwable closeThrowable = null;

        if (inputStream != null) {
            try {
                ExifInterface localHelper = new ExifInterface(inputStream);
                ExifInterface exifHelper = new ExifInterface(outputPath);

                for (String tag : (List<String>) exifTags) {
                    Object localValue = localHelper.getAttribute(tag);

                    // Tags missing from the source are skipped, so existing values in the output
                    // are kept for them.
                    if (localValue != null) {
                        Object copyValue = localHelper.getAttribute(tag);
                        exifHelper.setAttribute(tag, (String) copyValue);
                    }
                }
                exifHelper.saveAttributes();

            } catch (Throwable th2) {
                // Passed to the close so an error while closing does not hide the original one.
                closeThrowable = th2;
                throw th2;

            } finally {
                CloseableKt.closeFinally(inputStream, closeThrowable);
            }
        }
    }

    /** writeExifTags under the names the batch's save and export steps call. */
    public final void copyExifTags(String getPickUri, String getCompressPath, boolean copyFromUri, String extension) {
        writeExifTags(getPickUri, getCompressPath, copyFromUri, extension);
    }

    public final void addTask(String getPickUri, String getCompressPath, boolean copyFromUri, String extension) {
        writeExifTags(getPickUri, getCompressPath, copyFromUri, extension);
    }

    /** getUriString and getUri under the names the batch's steps call. */
    public final String pathToUri(String path) {
        return getUriString(path);
    }

    public final Uri getFileUri(File file) {
        return getUri(file);
    }

    /** Convert a File path to a content URI string. */
    public final String getUriString(String path) {
        Intrinsics.checkNotNullParameter(path, "path");

        String filepath = getUri(new File(path)).toString();
        Intrinsics.checkNotNullExpressionValue(filepath, "toString(...)");

        return filepath;
    }

    /**
     * Returns a content URI for the file through FileProvider. Falls back to
     * a file URI on failure, then to Uri.parse("") if that fails too.
     */
    public final Uri getUri(File file) {
        Object uriofFile;
        Intrinsics.checkNotNullParameter(file, "file");

        Object fileProviderUri;
        try {
            fileProviderUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.dravodex.imgconverterpro.provider", file);

        } catch (Throwable th) {
            fileProviderUri = ResultKt.createFailure(th);
        }

        // Used when the file is outside the FileProvider's configured paths or the provider fails.
        if (fileProviderUri instanceof Failure) {
            try {
                uriofFile = Uri.fromFile(file);

            } catch (Throwable th2) {
                uriofFile = ResultKt.createFailure(th2);
            }

            if (uriofFile instanceof Failure) {
                // Last resort so callers always receive a non-null Uri.
                uriofFile = Uri.parse("");
            }

            fileProviderUri = uriofFile;
        }
        Intrinsics.checkNotNullExpressionValue(fileProviderUri, "getOrElse(...)");

        return (Uri) fileProviderUri;
    }

    /** scanFile under the name the results screen's delete step calls for each deleted file. */
    public final void cancel(String path) {
        scanFile(path);
    }

    /** Trigger media-store scan with graceful failure. */
    public final void scanFile(String path) {
        Intrinsics.checkNotNullParameter(path, "path");

        try {
            // Creating the scanner starts the scan; any exception is swallowed.
            new FileScanner(context.getApplicationContext(), path);

        } catch (Exception e) {
            FileUtils2 instance = FileUtils2.INSTANCE;
        }
    }

    // The accessors the cache cleaners call.
    public final Context getContext() {
        return this.context;
    }

    public final Mutex getUriState() {
        return this.uriState;
    }

    public final Mutex getPathState() {
        return this.pathState;
    }

    public final Mutex getSizeState() {
        return this.sizeState;
    }

    public final Mutex getResultState() {
        return this.resultState;
    }

    // The single view model's name for reading an image's resolution.
    public final Resolution getResolution(String filePath) {
        return readResolution(filePath);
    }
}
