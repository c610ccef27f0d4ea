/*
 * No-argument function object, so Kotlin callers can invoke it as a plain function, that hands the
 * stored Uri to the picker fragment's camera launcher.
 */
package app.action;

import android.net.Uri;

import com.dravodex.imgconverterpro.ui.pick.PickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the camera app to take a photo into the given Uri (kind 3: the picker's camera file).
 */
public final class CaptureImageAction extends Lambda implements Function0 {
    public final int kind;
    public final Uri uri;
    public final PickerFragment fragment;

    public CaptureImageAction(int kind, Uri uri, PickerFragment fragment) {
        super(0);
        this.kind = kind;
        this.uri = uri;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // This only starts the camera and returns Unit at once; whether a photo was taken reaches
        // the launcher's callback, not this call.
        this.fragment.cameraLauncher.launch(this.uri);
        return Unit.INSTANCE;
    }
}
