/*
 * Holds the state of a suspended MediaFileManager.createCacheFilePath call. Resuming stores the
 * incoming value in result, not value, sets the top bit of label and re-enters the method.
 */
package app.media;

import coroutines.context.Continuation;
import suspend.ContinuationImpl;

/**
 * Continuation for {@link MediaFileManager#createCacheFilePath}.
 */
public final class ImageStepContinuation extends ContinuationImpl {
    public final MediaFileManager owner;
    public int label;
    public Object result;

    public ImageStepContinuation(MediaFileManager mediaFileManager, Continuation continuation) {
        super(continuation);
        this.owner = mediaFileManager;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // The OR keeps the existing step number in the low bits, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createCacheFilePath(null, null, null, this);
    }
}
