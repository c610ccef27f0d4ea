/*
 * A coroutine exception handler that passes each uncaught exception to FileUtils2.reportException
 * and ignores the context. Its key comes from the constructor.
 */
package app.convert;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        FileUtils2 unused = FileUtils2.instance;
        FileUtils2.reportException(exception);
    }

    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
