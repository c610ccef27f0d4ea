/*
 * Holds the state of a suspended MediaFileManager.copyForSharing call, including a path slot.
 * resumeWith stores the result, sets the sign bit of label and re-enters copyForSharing.
 */
package app.media;

import coroutines.context.Continuation;
import suspend.ContinuationImpl;

/**
 * Continuation for {@link MediaFileManager#copyForSharing}.
 */
public final class PathContinuation extends ContinuationImpl {
    public final MediaFileManager owner;
    public int label;
    public String path;
    public Object value;

    public PathContinuation(MediaFileManager mediaFileManager, Continuation continuation) {
        super(continuation);
        this.owner = mediaFileManager;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        // Bitwise OR keeps the step held in the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.copyForSharing(null, null, this);
    }
}
