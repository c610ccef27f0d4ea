/*
 * Runs as a coroutine body that hands one URI to a UriHandler. invoke creates a fresh copy bound
 * to the caller's continuation, runs it with Unit, and returns Unit whatever the body returns.
 */
package app.media;

import android.net.Uri;

import app.coroutine.CoroutineScope;
import uri.UriHandler;
import results.CoroutineUtils;
import coroutines.context.Continuation;
import functions.Function1;
import functions.Function2;
import suspend.SuspendLambda;
import core.Unit;

/**
 * Coroutine body that passes a URI to its handler.
 */
public final class UriInvokeJob extends SuspendLambda implements Function2 {
    /**
     * Stored as Function1, but the only assignment comes from a UriHandler parameter, so the cast
     * in create always holds.
     */
    public final Function1 /* UriHandler */ source;
    public final Uri uri;

    public UriInvokeJob(UriHandler uriHandler, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.source = uriHandler;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UriInvokeJob job = (UriInvokeJob) create((CoroutineScope) obj, (Continuation) obj2);
        obj2 = Unit.INSTANCE;
        // The return value of resumeWith is discarded, and Unit is returned in its place.
        job.resumeWith(obj2);
        return obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UriInvokeJob((UriHandler) this.source, this.uri, continuation);
    }

    @Override
    public final Object resumeWith(Object obj) {
        CoroutineUtils.throwOnFailure(obj);

        // Any result from the handler is ignored, and the body always ends with Unit.
        this.source.invoke(this.uri);

        return Unit.INSTANCE;
    }
}
