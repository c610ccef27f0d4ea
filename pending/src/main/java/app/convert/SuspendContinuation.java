/*
 * Carries result and label for ScaleChooser.chooseScale. l stores the incoming value, sets the
 * sign bit of label, and calls chooseScale again with itself and a null first argument.
 */
package app.convert;

public final class SuspendContinuation extends p2.c_2 {
    public Object result;
    public int label;
    public final ScaleChooser owner;

    public SuspendContinuation(ScaleChooser scaleChooser, n2.e_2 continuation) {
        super(continuation);
        this.owner = scaleChooser;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.chooseScale(null, this);
    }
}
