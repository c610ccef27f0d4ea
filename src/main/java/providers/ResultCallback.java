/*
 * A Kotlin function object of arity 0: calling invoke returns the held fragment's context, read at
 * the moment of the call.
 */
package providers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a fragment's context when asked (kind 9: the picker's image-picker launcher asks at
 * launch time).
 */
public final class ResultCallback extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ResultCallback(int kind, Fragment fragment) {
        // Arity 0 matches Function0, so Kotlin callers see it as a plain no-argument lambda.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so it
        // must only be invoked while the fragment is attached.
        return this.fragment.requireContext();
    }
}
