/*
 * Runs as a coroutine body that starts four cache-cleaner coroutines on the IO dispatcher, each
 * given the same MetadataReader. invoke builds a copy through create, which stores the scope, then
 * runs invokeSuspend. That call returns once the jobs are launched, without waiting for them.
 */
package app.media;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Launches the four cleaner jobs on the IO dispatcher.
 */
public final class StartLoadersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MetadataReader reader;
    /**
     * Set only in create, so invokeSuspend depends on create having run first. A job built
     * straight from the constructor has a null scope here.
     */
    public Object scope;

    public StartLoadersJob(MetadataReader metadataReader, Continuation continuation) {
        super(2, continuation);
        this.reader = metadataReader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartLoadersJob job = (StartLoadersJob) create((CoroutineScope) obj, (Continuation) obj2);
        obj2 = Unit.INSTANCE;
        // invokeSuspend launches without suspending, so running it once here finishes the body.
        // Unit is then returned whatever it produced.
        job.invokeSuspend(obj2);
        return obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartLoadersJob job = new StartLoadersJob(this.reader, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed value is rethrown before any cleaner starts.
        ResultKt.throwOnFailure(obj);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MetadataReader reader = this.reader;

        // Each launch uses CoroutineStart.DEFAULT, so the four cleaners are scheduled at once and
        // run concurrently in no fixed order. As children of the given scope, they are cancelled
        // when that scope is cancelled.
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CacheDirCleaner(reader));
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExternalCacheDirCleaner(reader));
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FilesDirCleaner(reader));
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExternalFilesDirCleaner(reader));

        // Unit is returned straight after the four launches, without joining any of them.
        return Unit.INSTANCE;
    }
}
