/*
 * Holds the state of a suspended MediaFileManager.createCameraFile call. On resume it keeps the
 * result in value, sets the sign bit of label and calls createCameraFile(this) again.
 */
package app.media;

import coroutines.context.Continuation;
import suspend.ContinuationImpl;

/**
 * Continuation for {@link MediaFileManager#createCameraFile}.
 */
public final class ExifScanContinuation extends ContinuationImpl {
    public final MediaFileManager owner;
    public int label;
    public Object value;

    public ExifScanContinuation(MediaFileManager mediaFileManager, Continuation continuation) {
        super(continuation);
        this.owner = mediaFileManager;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        // Bitwise OR leaves the lower bits as they were, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createCameraFile(this);
    }
}
