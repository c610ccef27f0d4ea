package app.media;

import app.coroutine.CoroutineBuilders;
import app.coroutine.CoroutineScope;
import app.coroutine.Dispatchers;
import results.CoroutineUtils;
import coroutines.context.Continuation;
import functions.Function2;
import suspend.SuspendLambda;
import core.Unit;

/**
 * Launches the four cleaner jobs on the IO dispatcher.
 */
public final class StartLoadersJob extends SuspendLambda implements Function2 {
    public final MetadataReader reader;
    public Object scope;

    public StartLoadersJob(MetadataReader metadataReader, Continuation continuation) {
        super(2, continuation);
        this.reader = metadataReader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartLoadersJob job = (StartLoadersJob) create((CoroutineScope) obj, (Continuation) obj2);
        obj2 = Unit.INSTANCE;
        job.resumeWith(obj2);
        return obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartLoadersJob job = new StartLoadersJob(this.reader, continuation);
        // The scope is kept so resumeWith can launch the cleaners as its children.
        job.scope = obj;
        return job;
    }

    @Override
    public final Object resumeWith(Object obj) {
        CoroutineUtils.throwOnFailure(obj);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MetadataReader reader = this.reader;

        // Each cleaner runs as its own job on the IO dispatcher, so the four run in parallel and
        // one failing does not stop the others from starting.
        CoroutineBuilders.launch$default(coroutineScope, Dispatchers.getIO(), null, new CacheDirCleaner(reader, null), 2);
        CoroutineBuilders.launch$default(coroutineScope, Dispatchers.getIO(), null, new ExternalCacheDirCleaner(reader, null), 2);
        CoroutineBuilders.launch$default(coroutineScope, Dispatchers.getIO(), null, new FilesDirCleaner(reader, null), 2);
        CoroutineBuilders.launch$default(coroutineScope, Dispatchers.getIO(), null, new ExternalFilesDirCleaner(reader, null), 2);

        // Returns right after launching; it does not wait for any cleaner to finish.
        return Unit.INSTANCE;
    }
}
