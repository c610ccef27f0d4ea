/*
 * Holds the state of a suspended MediaFileManager.copyUriToCache call. Its fields include a
 * Closeable, an InputStream and two ObjectRef slots. resumeWith stores the result, sets the top
 * bit of label and re-enters copyUriToCache through owner2.
 */
package app.media;

import java.io.Closeable;
import java.io.InputStream;

import coroutines.context.Continuation;
import suspend.ContinuationImpl;
import intrinsics.ObjectRef;

/**
 * Continuation for {@link MediaFileManager#copyUriToCache}.
 */
public final class StreamContinuation extends ContinuationImpl {
    public final MediaFileManager owner2;
    public MediaFileManager owner;
    /**
     * These are plain public slots, and nothing in this class closes the closeable or the stream.
     */
    public Closeable closeable;
    public ObjectRef reader;
    public InputStream stream;
    public ObjectRef reader2;
    public int label;
    public Object value;

    public StreamContinuation(MediaFileManager mediaFileManager, Continuation continuation) {
        super(continuation);
        this.owner2 = mediaFileManager;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.copyUriToCache(null, this);
    }
}
