/*
 * A suspend lambda in the state-machine form used by Kotlin coroutines. invoke makes a fresh copy
 * bound to the same activity and runs it, and label records how far it has got. The first run
 * reads the activity's injected MetadataReader and suspends inside coroutineScope until the
 * StartLoadersJob block and its children complete. The resume arrives in case 1, which only
 * rethrows a failure. Both paths end by returning Unit.
 */
package main;

import app.media.MetadataReader;
import app.media.StartLoadersJob;

import com.dravodex.imgconverterpro.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * MainActivity's one-time start-up load: clears the app's cache folders through the cleaners that
 * StartLoadersJob launches, using the injected MetadataReader, and ends when they have finished.
 */
public final class LoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * 0 before the first step and 1 after suspending in coroutineScope. Any other value means
     * resume was called without invoke.
     */
    public int label;

    public LoadTask(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                MetadataReader reader = this.activity.imagePicker;
                // Set before the call, so a resume after suspension enters case 1 instead of
                // starting the load again.
                this.label = 1;
                // coroutineScope waits for every cleaner the job launches.
                if (CoroutineScopeKt.coroutineScope(new StartLoadersJob(reader, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
