/*
 * Holds the suspended state of MediaStoreSaver.savePdf. resumeWith stores the resumed result,
 * marks label, then calls savePdf again with null arguments and this object as the continuation.
 */
package app.media;

import coroutines.context.Continuation;
import suspend.ContinuationImpl;

/**
 * Continuation for {@link MediaStoreSaver#savePdf}.
 */
public final class ExifContinuationA extends ContinuationImpl {
    public final MediaStoreSaver owner;
    public MediaStoreSaver step;
    public String first;
    public String second;
    public int label;
    public Object value;

    public ExifContinuationA(MediaStoreSaver mediaStoreSaver, Continuation continuation) {
        super(continuation);
        this.owner = mediaStoreSaver;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        // OR-ing in the sign bit keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.savePdf(null, null, this);
    }
}
