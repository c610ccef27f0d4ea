/*
 * Holds the suspended state of MediaStoreSaver.saveImage. Each resume saves the incoming result in
 * value, sets the top bit of label and re-enters saveImage with this object.
 */
package app.media;

import coroutines.context.Continuation;
import suspend.ContinuationImpl;

/**
 * Continuation for {@link MediaStoreSaver#saveImage}.
 */
public final class ExifContinuationB extends ContinuationImpl {
    public final MediaStoreSaver owner;
    public MediaStoreSaver step;
    public String first;
    public String second;
    public int label;
    public Object value;

    public ExifContinuationB(MediaStoreSaver mediaStoreSaver, Continuation continuation) {
        super(continuation);
        this.owner = mediaStoreSaver;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // All three data arguments are passed as null, so only this continuation object carries
        // anything into the call.
        return this.owner.saveImage(null, null, null, this);
    }
}
