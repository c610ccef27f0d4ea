/*
 * Reads images and documents the app stored through the Android MediaStore and resolves names for
 * content URIs. findImageUri and findDocumentUri look up one entry by display name in the app's
 * Pictures or Documents subfolder. getDisplayName and queryDisplayName ask for a URI's name in two
 * different ways, and copyFileTo streams a file path into an output stream. The lookups and name
 * queries turn failed queries into null. getAppContext supplies the context that three of them
 * query through.
 */
package app.convert2;

import app.convert.FileUtils2;

import androidx.documentfile.provider.DocumentFile;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreSource {
    public final Context context;

    public MediaStoreSource(Context context2) {
        this.context = context2;
    }

    /**
     * Copies the whole file at path str into outputStream and leaves the stream open. Files.copy
     * is tried first; on any exception the file is read again through a FileInputStream in
     * 8192-byte chunks. With a null stream, Files.copy throws and the fallback opens the file but
     * copies nothing, so the call then only checks that the file can be opened.
     */
    public static void copyFileTo(String str, OutputStream outputStream) {
        try {
            Files.copy(new File(str).toPath(), outputStream);
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            // Fall back to a plain stream copy when the path-based copy fails
            try {
                FileInputStream fileInputStream = new FileInputStream(str);
                try {
                    if (outputStream != null) {
                        ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                    }
                    // closeFinally with a null cause just closes the input; with a cause, it
                    // attaches any close failure as suppressed before the rethrow.
                    CloseableKt.closeFinally(fileInputStream, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th;
                }
            } catch (Exception e2) {
                // If the fallback fails too, for example because the file is missing, the failure
                // reaches the caller wrapped in an unchecked RuntimeException.
                throw new RuntimeException(e2);
            }
        }
    }

    /**
     * Gets the name through DocumentFile and trims it: " photo.png " gives "photo.png", while a
     * null, blank or whitespace-only name, or any exception, gives null.
     */
    public final String getDisplayName(Uri uri) {
        String name;
        try {
            String displayName = DocumentFile.fromSingleUri(getAppContext(), uri).getName();
            if (displayName != null) {
                String trimmed = displayName.trim();
                name = trimmed.length() == 0 ? null : trimmed;
            } else {
                name = null;
            }
            if (name != null) {
                return name;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Gets the name by querying the URI's _display_name column directly and reads only the first
     * row; no row, a null or blank value, a null cursor or any exception yields null.
     */
    public final String queryDisplayName(Uri uri) {
        Cursor cursor;
        try {
            String[] strArr = {"_display_name"};
            ContentResolver contentResolver = getAppContext().getContentResolver();
            cursor = contentResolver.query(uri, strArr, (String) null, (String[]) null, (String) null);
            if (cursor == null) {
                return null;
            }
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            return null;
        }
        try {
            try {
                if (cursor.getCount() <= 0) {
                    cursor.close();
                    CloseableKt.closeFinally(cursor, null);
                    return null;
                }
                cursor.moveToFirst();
                // If the provider lacks the column, getColumnIndex gives -1, getString throws and
                // the outer catch returns null.
                String string = cursor.getString(cursor.getColumnIndex("_display_name"));
                if (string == null || string.length() == 0) {
                    CloseableKt.closeFinally(cursor, null);
                    return null;
                }
                String trimmed = string.trim();
                if (trimmed.length() == 0) {
                    trimmed = null;
                }
                CloseableKt.closeFinally(cursor, null);
                return trimmed;
            } catch (Throwable th) {
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            return null;
        }
    }

    /**
     * Throws if the context has no application context, rather than returning null.
     */
    public final Context getAppContext() {
        Context applicationContext = this.context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return applicationContext;
    }

    /**
     * Looks up an image by exact display name among MediaStore images whose relative path is
     * Pictures/Sample Picture Tool/, and returns its content URI, or null when nothing matches. An
     * empty name returns null without a query. str must not be null, because the length check runs
     * before the try.
     */
    public final Uri findImageUri(String str) {
        if (str.length() == 0) {
            return null;
        }
        try {
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            String[] strArr = {Environment.DIRECTORY_PICTURES + File.separator + "Sample Picture Tool" + File.separator};
            String[] strArr2 = {"_id", "_display_name"};
            ContentResolver contentResolver = getAppContext().getContentResolver();
            // Rows come oldest first, so when names are duplicated the earliest-modified match is
            // returned.
            Cursor query = contentResolver.query(contentUri, strArr2, "relative_path=?", strArr, "date_modified ASC");
            if (query == null) {
                return null;
            }
            Closeable closeable = query;
            try {
                if (query.getCount() != 0) {
                    while (true) {
                        if (query.moveToNext()) {
                            int columnIndex = query.getColumnIndex("_display_name");
                            // A missing column ends the search with null instead of scanning
                            // further rows.
                            if (columnIndex < 0) {
                                CloseableKt.closeFinally(closeable, null);
                                return null;
                            } else if (Intrinsics.areEqual(query.getString(columnIndex), str)) {
                                int columnIndex2 = query.getColumnIndex("_id");
                                if (columnIndex2 < 0) {
                                    CloseableKt.closeFinally(closeable, null);
                                    return null;
                                }
                                long j = query.getLong(columnIndex2);
                                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                // The row id is appended to EXTERNAL_CONTENT_URI to form the
                                // returned item URI, so id 42 yields that URI ending in /42.
                                Uri withAppendedId = ContentUris.withAppendedId(uri, j);
                                CloseableKt.closeFinally(closeable, null);
                                return withAppendedId;
                            }
                        } else {
                            break;
                        }
                    }
                }
                CloseableKt.closeFinally(closeable, null);
                return null;
            } catch (Throwable th) {
                CloseableKt.closeFinally(closeable, th);
                throw th;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs the same search as findImageUri, but over the MediaStore Files collection under
     * Documents/Sample Picture Tool/ and through this.context rather than the application context.
     * The id is appended to the queried collection URI. There is no empty-name shortcut, and any
     * query failure yields null.
     */
    public final Uri findDocumentUri(String str) {
        try {
            Uri contentUri = MediaStore.Files.getContentUri("external_primary");
            String[] strArr = {Environment.DIRECTORY_DOCUMENTS + File.separator + "Sample Picture Tool" + File.separator};
            String[] strArr2 = {"_id", "_display_name"};
            ContentResolver contentResolver = this.context.getContentResolver();
            Cursor query = contentResolver.query(contentUri, strArr2, "relative_path=?", strArr, "date_modified ASC");
            if (query == null) {
                return null;
            }
            Closeable closeable = query;
            try {
                if (query.getCount() != 0) {
                    while (true) {
                        if (query.moveToNext()) {
                            int columnIndex = query.getColumnIndex("_display_name");
                            if (columnIndex < 0) {
                                CloseableKt.closeFinally(closeable, null);
                                return null;
                            } else if (Intrinsics.areEqual(query.getString(columnIndex), str)) {
                                int columnIndex2 = query.getColumnIndex("_id");
                                if (columnIndex2 < 0) {
                                    CloseableKt.closeFinally(closeable, null);
                                    return null;
                                }
                                Uri withAppendedId = ContentUris.withAppendedId(contentUri, query.getLong(columnIndex2));
                                CloseableKt.closeFinally(closeable, null);
                                return withAppendedId;
                            }
                        } else {
                            break;
                        }
                    }
                }
                CloseableKt.closeFinally(closeable, null);
                return null;
            } catch (Throwable th) {
                CloseableKt.closeFinally(closeable, th);
                throw th;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
