/*
 * Lists the images the MediaStore holds under Pictures/Sample Picture Tool/ as ScopedList entries,
 * newest first, each with name, width-by-height Resolution, formatted size and content URI.
 * MediaStoreSource supplies the application context for the query. Any exception is swallowed and
 * the list built so far is returned, so a failure gives an empty or partial list rather than an
 * error.
 */
package app.convert2;

import app.convert.FileUtils;
import app.convert.FileUtils2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.helper.model.result.ScopedList;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PicturesQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaStoreSource source;

    public PicturesQueryCoroutine(MediaStoreSource mediaStoreSource, Continuation continuation) {
        super(2, continuation);
        this.source = mediaStoreSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy bound to the given continuation and runs its body at once; the scope
        // argument is not kept.
        return ((PicturesQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PicturesQueryCoroutine(this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Created before the try, so whatever has been collected is still returned when a later
        // step throws.
        ArrayList arrayList = new ArrayList();
        try {
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            String[] strArr = {Environment.DIRECTORY_PICTURES + File.separator + "Sample Picture Tool" + File.separator};
            String[] strArr2 = {"_id", "_display_name", "width", "height", "_size"};
            ContentResolver contentResolver = this.source.getAppContext().getContentResolver();
            // relative_path must equal the folder path exactly, including the trailing separator,
            // so images in subfolders are not listed.
            Cursor query = contentResolver.query(contentUri, strArr2, "relative_path=?", strArr, "date_modified ASC");
            if (query != null) {
                Closeable closeable = query;
                try {
                    // An empty result skips the column lookups and leaves the list empty.
                    if (query.getCount() != 0) {
                        // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                        // absent, and the outer catch turns that into an empty list.
                        int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                        int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_display_name");
                        int columnIndexOrThrow3 = query.getColumnIndexOrThrow("width");
                        int columnIndexOrThrow4 = query.getColumnIndexOrThrow("height");
                        int columnIndexOrThrow5 = query.getColumnIndexOrThrow("_size");
                        while (query.moveToNext()) {
                            long j = query.getLong(columnIndexOrThrow);
                            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            // The row id is appended to EXTERNAL_CONTENT_URI to address the single
                            // image.
                            Uri appendedId = ContentUris.withAppendedId(uri, j);
                            Intrinsics.checkNotNullExpressionValue(appendedId, "withAppendedId(...)");
                            String string = query.getString(columnIndexOrThrow2);
                            // Height is read into i and width into i2; Resolution takes width first.
                            int i = query.getInt(columnIndexOrThrow4);
                            int i2 = query.getInt(columnIndexOrThrow3);
                            // _size is read as a long, so byte counts over 2 GiB are not cut off
                            // before being passed to FileUtils.formatSize.
                            long j2 = query.getLong(columnIndexOrThrow5);
                            // A null display name throws here; rows already added stay in the
                            // returned list and later rows are dropped.
                            Intrinsics.checkNotNull(string);
                            FileUtils fileUtils = FileUtils.instance;
                            // Rows come oldest first, so prepend to list the newest first
                            arrayList.add(0, new ScopedList(string, new Resolution(i2, i), FileUtils.formatSize(j2), appendedId, null));
                        }
                    }
                    CloseableKt.closeFinally(closeable, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(closeable, th);
                    throw th;
                }
            }
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return arrayList;
    }
}
