package app.media;

import android.net.Uri;

import coroutines.context.Continuation;
import suspend.ContinuationImpl;

/**
 * Continuation for {@link MediaFileManager#resolveSourcePath}.
 */
public final class UriContinuation extends ContinuationImpl {
    public final MediaFileManager owner2;
    public MediaFileManager owner;
    public int label;
    public Uri uri;
    public Object value;

    public UriContinuation(MediaFileManager mediaFileManager, Continuation continuation) {
        super(continuation);
        this.owner2 = mediaFileManager;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        // Sign bit marks a resume; resolveSourcePath restores the owner and URI from this frame
        // instead of the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.resolveSourcePath(null, this);
    }
}
