/*
 * Holds the saved state of DocumentFileManager.listChildren while it is suspended: the cursor and
 * its Closeable, the query URIs, name, resolution, path and file list stay in fields across
 * resumptions. invokeSuspend stores the resumed value, sets the top bit of state to mark a
 * resumption rather than a fresh call, and calls listChildren again, passing this continuation
 * instead of a real argument.
 */
package app.convert2;

import android.database.Cursor;
import android.net.Uri;

import com.dravodex.imgconverterpro.helper.model.Resolution;

import java.io.Closeable;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public List files;
    public Closeable closeable;
    public Cursor cursor;
    public Uri contentUri;
    public String name;
    public Resolution resolution;
    public String path;
    public Object result;
    public final DocumentFileManager owner;
    public int state;
    public DocumentFileManager repo;
    public Uri uri;

    public LoadContinuation(DocumentFileManager documentFileManager, Continuation continuation) {
        super(continuation);
        this.owner = documentFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.listChildren(null, this);
    }
}
