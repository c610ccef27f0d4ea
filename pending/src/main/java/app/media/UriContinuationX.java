package app.media;

import coroutines.context.Continuation;
import suspend.ContinuationImpl;

/**
 * Continuation for {@link MediaFileManager#createCacheFile}.
 */
public final class UriContinuationX extends ContinuationImpl {
    public final MediaFileManager owner2;
    public MediaFileManager owner;
    public String first;
    public String second;
    public int label;
    public Object value;

    public UriContinuationX(MediaFileManager mediaFileManager, Continuation continuation) {
        super(continuation);
        this.owner2 = mediaFileManager;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        // Sign bit marks a resume; createCacheFile restores both strings and the owner from this
        // frame instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.createCacheFile(null, null, null, this);
    }
}
