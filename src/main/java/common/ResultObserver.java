/*
 * Passes a successful task's result straight to the wrapped function, unchanged, and drops
 * whatever the function returns.
 */
package common;

import kotlin.jvm.functions.Function1;

import tasks.SuccessListener;

/** The home screen's listener of the store's update check: it hands the result to the function. */
public final class ResultObserver implements SuccessListener {
    public final Function1 function;

    public ResultObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
