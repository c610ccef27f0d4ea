/*
 * On the first context-available callback, marks MainActivity as injected and asks the activity's
 * generated component to inject it. The flag is set before injection runs, so an injection that
 * throws is not attempted again on a later callback.
 */
package main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.ActivityInjector;

import com.dravodex.imgconverterpro.activity.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Context-available listener; kind 0 (the only kind its caller uses) is MainActivity's Hilt
 * injection, run once when the activity's context first becomes available.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public ContextListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity activity = (MainActivity) this.target;
        // The injected flag keeps a recreated context from injecting the same activity twice.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
