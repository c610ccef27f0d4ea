package app.convert;

/**
 * Routes uncaught coroutine failures to FileUtils2.reportException instead of crashing.
 */
public final class CoroutineErrorHandler extends n2.a_2 implements F2.E_2 {
    @Override
    public final void s(n2.j_2 coroutineContext, Throwable exception) {
        FileUtils2 unused = FileUtils2.instance;
        FileUtils2.reportException(exception);
    }

    public CoroutineErrorHandler(n2.i_2 key) {
        super(key);
    }
}
