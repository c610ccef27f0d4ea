/*
 * Coroutine body that starts an image capture for a given URI on behalf of a PickerFragment. It
 * first asks the package manager whether any activity answers the image capture intent. If one
 * does, it runs a CaptureImageAction built from the URI and the fragment; if none does, it shows a
 * toast through the fragment's ShareActions helper. An exception from either the check or the
 * action ends in that same toast.
 */
package app.picker;

import android.content.Intent;
import android.net.Uri;

import app.action.CaptureImageAction;
import app.share.ShareActions;

import com.dravodex.imgconverterpro.ui.pick.PickerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CaptureImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickerFragment fragment;
    public final Uri uri;

    public CaptureImageCoroutine(PickerFragment pickerFragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = pickerFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that carries the same fragment and URI and is bound to
        // the new continuation.
        return new CaptureImageCoroutine(this.fragment, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CaptureImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any capture work runs.
        ResultKt.throwOnFailure(obj);
        PickerFragment pickerFragment = this.fragment;
        ShareActions util = pickerFragment.getUtil();
        Function0 action = new CaptureImageAction(3, this.uri, pickerFragment);
        try {
            // Only capture when some app can handle the camera intent
            if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(util.context.getPackageManager()) != null) {
                action.invoke();
            } else {
                util.showToast(2131820682);
            }
        } catch (Exception e) {
            util.showToast(2131820682);
        }
        return Unit.INSTANCE;
    }
}
