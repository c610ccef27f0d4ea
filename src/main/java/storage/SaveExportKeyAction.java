/*
 * Suspend lambda that stores exportKey under "export_key" in the private "export" preferences, the
 * same entry that ClearExportKeyAction empties. invoke copies it through create with the new
 * continuation and runs the body with Unit.
 */
package storage;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveExportKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportContext context;
    public final String exportKey;

    public SaveExportKeyAction(final ExportContext context, final String exportKey, final Continuation completion) {
        super(2, completion);
        this.context = context;
        this.exportKey = exportKey;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        return ((SaveExportKeyAction) this.create((CoroutineScope)p1, (Continuation)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SaveExportKeyAction(this.context, this.exportKey, continuation);
    }

    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // apply saves in the background. A null exportKey removes the key, since putString with
        // null does that.
        final SharedPreferences.Editor editor = this.context.context.getSharedPreferences("export", 0).edit();
        editor.putString("export_key", this.exportKey);
        editor.apply();
        // The result is the Editor itself, not Unit as in ClearExportKeyAction.
        return editor;
    }
}
