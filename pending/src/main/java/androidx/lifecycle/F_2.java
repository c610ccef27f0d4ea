/*
 * Activity callbacks that feed the shared process lifecycle H_2: each post-resume calls its a(),
 * and each post-start raises its started count d.
 */
package androidx.lifecycle;

import android.app.Activity;

import androidx.lifecycle.Lifecycle.Event;

import kotlin.jvm.internal.Intrinsics;

public final class F_2 extends g_2 {

    final H_2 this$0;

    public F_2(final H_2 processLifecycle) {
        super();
        this.this$0 = processLifecycle;
    }

    @Override
    public void onActivityPostResumed (final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.this$0.a();
    }

    @Override
    public void onActivityPostStarted(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final H_2 lifecycle = this.this$0;
        // Only the first started activity (d going from 0 to 1) can send ON_START, and only while
        // g is still set. Clearing g keeps a later first start from sending it again.
        if (++lifecycle.d == 1) {
            if (lifecycle.g) {
                lifecycle.i.handleLifecycleEvent(Event.ON_START);
                lifecycle.g = false;
            }
        }
    }
}
