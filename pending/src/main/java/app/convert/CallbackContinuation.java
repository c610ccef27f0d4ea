/*
 * Carries result and label for FileUtils2.getIntentImageUris. l stores the incoming value, sets
 * the sign bit of label, and calls that method again with itself and a null first argument.
 */
package app.convert;

public final class CallbackContinuation extends p2.c_2 {
    public Object result;
    public int label;
    public final FileUtils2 owner;

    public CallbackContinuation(FileUtils2 fileHandler, n2.e_2 continuation) {
        super(continuation);
        this.owner = fileHandler;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.getIntentImageUris(null, this);
    }
}
