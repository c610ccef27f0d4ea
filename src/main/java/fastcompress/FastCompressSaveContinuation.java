/*
 * Suspend-lambda body with no suspension point: invoke() makes a fresh copy through create() and
 * runs it, and invokeSuspend() saves the level in one step and completes.
 */
package fastcompress;

import data.FastCompressViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the fast-compress dialog's OK: stores the chosen level in the view model's
 * preferences.
 */
public final class FastCompressSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FastCompressViewModel viewModel;
    public final int level;

    public FastCompressSaveContinuation(final FastCompressViewModel viewModel, final int level, final Continuation continuation) {
        // Arity 2: the coroutine scope and the completion continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.level = level;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        return ((FastCompressSaveContinuation) this.create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Copies the captured viewModel and level, so every launch runs on its own instance tied
        // to its caller's completion.
        return new FastCompressSaveContinuation(this.viewModel, this.level, continuation);
    }

    public final Object invokeSuspend(final Object o) {
        // Rethrows a failed resume result before the save, so a failure never reaches
        // viewModel.save.
        ResultKt.throwOnFailure(o);
        this.viewModel.save(this.level);
        return Unit.INSTANCE;
    }
}
