/*
 * Holds the state of a suspended MediaFileManager.createFileIn call, including a Mutex slot.
 * resumeWith records the result, sets the sign bit of label and calls createFileIn again with
 * nulls and itself.
 */
package app.media;

import coroutines.context.Continuation;
import suspend.ContinuationImpl;
import sync.Mutex;

import java.io.IOException;

/**
 * Continuation for {@link MediaFileManager#createFileIn}.
 */
public final class ImageReadContinuation extends ContinuationImpl {
    public final MediaFileManager owner;
    public Object first;
    public Object second;
    public Object third;
    public String path;
    public Mutex source;
    public int label;
    public Object value;

    public ImageReadContinuation(MediaFileManager mediaFileManager, Continuation continuation) {
        super(continuation);
        this.owner = mediaFileManager;
    }

    @Override
    public final Object resumeWith(Object obj) throws IOException {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createFileIn(null, null, null, this);
    }
}
