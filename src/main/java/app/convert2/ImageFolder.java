/*
 * Locates the app's output folders and lists their contents. getPicturesDir and getDocumentsDir
 * suspend the caller while PicturesDirCoroutine or DocumentsDirCoroutine resolves the folder on
 * the IO dispatcher. listFilesNewestFirst turns such a folder into a sorted list. Those coroutines
 * read the context field to build the private-storage fallback.
 */
package app.convert2;

import app.convert.FileUtils2;
import app.media.MetadataReader;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ImageFolder {
    public final Context context;
    public final MetadataReader prefs;

    public ImageFolder(Context context, MetadataReader metadataReader) {
        this.context = context;
        this.prefs = metadataReader;
    }

    /** Lists the entries of a directory, newest first; empty when it is missing or unreadable. */
    public static final List<File> listFilesNewestFirst(ImageFolder imageFolder, File file) {
        List list = EmptyList.INSTANCE;
        if (file != null) {
            try {
                // A path that exists but is not a regular file is treated as a directory; null,
                // missing or unlistable paths keep the empty list.
                if (file.exists() && !file.isFile()) {
                    File[] files = file.listFiles();
                    if (files != null && files.length != 0) {
                        // Kind 0 compares lastModified in reverse, so a file stamped 200 sorts
                        // before one stamped 100.
                        Arrays.sort(files, new SortComparator(0));
                        List asList = Arrays.asList(files);
                        Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
                        list = asList;
                    }
                }
            } catch (Exception e) {
            }
        }
        return list;
    }

    public final Object getPicturesDir(Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        dispatcher.getClass();
        // withContext suspends until the coroutine returns the directory File, which becomes this
        // call's result.
        return BuildersKt.withContext(CoroutineContext.DefaultImpls.plus(dispatcher, FileUtils2.ioContext), new PicturesDirCoroutine(this, (Continuation) null), continuation);
    }

    public final Object getDocumentsDir(Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        dispatcher.getClass();
        return BuildersKt.withContext(CoroutineContext.DefaultImpls.plus(dispatcher, FileUtils2.ioContext), new DocumentsDirCoroutine(this, (Continuation) null), continuation);
    }
}
