/*
 * Process-wide LifecycleOwner, created once as l in the static initializer. Its registry i
 * receives ON_RESUME and ON_START based on counts of resumed (e) and started (d) activities, which
 * F_2 and P_2 raise. Flags f and g start true and are cleared once their event has been sent.
 */
package androidx.lifecycle;

import android.os.Handler;

import androidx.lifecycle.Lifecycle.Event;

import kotlin.jvm.internal.Intrinsics;

import runnables.PauseRunnable;

import support.OwnerHolder;

public final class H_2
        implements LifecycleOwner {
    public static final H_2 l;

    static {
        H_2 lifecycle = new H_2();
        l = lifecycle;
    }

    public final LifecycleRegistry i = new LifecycleRegistry(this);
    public int e;
    public boolean f = true;
    public boolean g = true;
    public int d;
    public Handler h_2;
    public final OwnerHolder k = new OwnerHolder(23, this);
    public final PauseRunnable j = new PauseRunnable(3, this);

    public final void a() {
        // If the resume count reaches 1 after ON_RESUME was already sent, the pause runnable j is
        // removed from h_2 instead. h_2 must be set by then, or checkNotNull throws.
        int count = this.e += 1;
        if (count == 1) {
            if (this.f) {
                this.i.handleLifecycleEvent(Event.ON_RESUME);
                this.f = false;
            } else {
                Intrinsics.checkNotNull(this.h_2);
                this.h_2.removeCallbacks(this.j);
            }

        }
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return this.i;
    }
}
