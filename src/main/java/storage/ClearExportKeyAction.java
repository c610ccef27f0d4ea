/*
 * Suspend lambda that clears "export_key" in the private "export" preferences of the held context.
 * invoke builds a fresh copy through create with the new continuation and runs its body with Unit.
 */
package storage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearExportKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportContext context;

    public ClearExportKeyAction(final ExportContext context, final Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        return ((ClearExportKeyAction) this.create((CoroutineScope)p1, (Continuation)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ClearExportKeyAction(this.context, continuation);
    }

    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // putString with null removes the key. apply writes in the background, so the change may
        // not be on disk when this returns.
        this.context.context.getSharedPreferences("export", 0).edit().putString("export_key", null).apply();
        return Unit.INSTANCE;
    }
}
