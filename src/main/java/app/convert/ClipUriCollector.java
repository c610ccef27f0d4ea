/*
 * A two-argument suspend lambda that copies the URIs out of a ClipData into a new list. invoke
 * uses create to make a fresh instance bound to the same ClipData and the given continuation, then
 * runs invokeSuspend with Unit. invokeSuspend rethrows a failed result before reading any items.
 */
package app.convert;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import android.content.ClipData;
import android.net.Uri;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ClipUriCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipData clipData;

    public ClipUriCollector(ClipData clipData, Continuation continuation) {
        super(2, continuation);
        this.clipData = clipData;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClipUriCollector) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClipUriCollector(this.clipData, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        ClipData clipData = this.clipData;
        int size = clipData.getItemCount();
        for (int i = 0; i < size; i++) {
            Uri uri = clipData.getItemAt(i).getUri();
            // Items with no URI, such as text-only entries, are skipped. A clip of three items
            // where only one has a URI yields a one-element list.
            if (uri != null) {
                arrayList.add(uri);
            }
        }

        return arrayList;
    }
}
