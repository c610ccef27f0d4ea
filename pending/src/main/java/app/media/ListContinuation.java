/*
 * Holds the state of a suspended MediaFileManager.buildPdf call, with slots for a list and a key.
 * resumeWith saves the result, marks label and calls buildPdf again.
 */
package app.media;

import java.util.List;

import coroutines.context.Continuation;
import suspend.ContinuationImpl;

/**
 * Continuation for {@link MediaFileManager#buildPdf}.
 */
public final class ListContinuation extends ContinuationImpl {
    public final MediaFileManager owner2;
    public MediaFileManager owner;
    public List items;
    public String key;
    public int label;
    public Object value;

    public ListContinuation(MediaFileManager mediaFileManager, Continuation continuation) {
        super(continuation);
        this.owner2 = mediaFileManager;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry uses owner2, the final receiver given to the constructor, and passes null for
        // both data arguments.
        return this.owner2.buildPdf(null, null, this);
    }
}
