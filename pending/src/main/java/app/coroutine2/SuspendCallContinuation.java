/*
 * Stores the state of a suspended call into a SharedPrefs body; when resumed, it keeps the result
 * and calls the body again, passing itself as the continuation.
 */
package app.coroutine2;

import coroutines.context.Continuation;

import continuations.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final SharedPrefs body;
    public String label;
    public int resultState;
    public Object result;
    public SharedPrefs nextStep;

    public SuspendCallContinuation(SharedPrefs sharedPrefs, Continuation continuation) {
        super(continuation);
        this.body = sharedPrefs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks resultState as resumed while keeping its lower bits, so
        // body.call can read both from this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.body.call(false, null, this);
    }
}
